/*
 * Fetches the shortcut categories from the channel interactor and pushes them to the view, showing
 * progress while the request runs. The field keeps only the latest subscription, and stop cancels
 * it.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore;

import android.util.Log;

import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.model.ActionShortcut;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.Subscription;

import java.util.List;

public class ExplorePresenterImpl implements ExplorePresenter{

    private static final String TAG = "c";

    private ExploreView view;
    private Subscription subscription;
    private ChannelInteractor interactor;

    public ExplorePresenterImpl(ExploreView view, ChannelInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void loadItems() {
        subscription =  interactor.getCategories()
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(this::showLoadingState)
                .doOnTerminate(this::hideLoadingState)
                .subscribe(this::showItems, this::showError);
    }

    private void showLoadingState() {
        view.showProgress();
    }

    private void hideLoadingState() {
        view.hideLoading();
    }

    private void showItems(List<ActionShortcut> items) {
        view.showItems(items);
    }

    private void showError(Throwable throwable) {
        view.hideLoading();
        view.showError(throwable);
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.e(TAG, String.valueOf(throwable.getMessage()));
    }

    @Override
    public void start() {
        loadItems();
    }

    @Override
    public void stop() {
        // The null check covers stop being called before any load started.
        if(subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
