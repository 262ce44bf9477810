/*
 * Loads change details for the new plan by its id and shows them; the context and current plan
 * arguments are not read. The content is hidden when the request starts. It is shown again on
 * completion and inside both the success and error callbacks.
 */
package br.com.prisavex.selfcare.presenter;

import android.content.Context;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.model.ChannelChanges;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.ComparisonView;
import br.com.prisavex.selfcare.ui.view.ContentView;
import br.com.prisavex.selfcare.util.SchedulerProvider;

public class PlanDetailPresenter implements ComparisonView {

    private ContentView view;
    /**
     * Holds only the latest request. reset must follow compare, since this field is null until
     * compare runs.
     */
    private rx.Subscription subscription;
    private AccountInteractor interactor;

    public PlanDetailPresenter(ContentView view, AccountInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void compare(Context context, PackageOffer currentPlan, PackageOffer newPlan) {

        subscription = interactor.getBalance(newPlan.getId())
            .compose(SchedulerProvider.schedulers())
            .doOnSubscribe(this::onLoadStart)
            .doOnCompleted(this::onLoadFinish)
            .subscribe(this::onDetailsLoaded, this::onDetailsError);
    }

    private void onLoadStart() {
        view.hideContent();
    }

    private void onLoadFinish() {
        view.showContent();
    }

    private void onDetailsLoaded(ChannelChanges changes) {
        view.showContent();

        // A null result calls refreshContent instead of showing an item.
        if (changes != null) {
            view.showContentItem(changes);
        } else {
            view.refreshContent();
        }
    }

    private void onDetailsError(Throwable throwable) {
        // An error refreshes the content and then makes it visible again.
        view.refreshContent();
        view.showContent();
    }

    @Override
    public void reset() {
        subscription.unsubscribe();
    }
}
