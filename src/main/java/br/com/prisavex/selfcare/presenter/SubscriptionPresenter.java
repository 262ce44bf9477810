/*
 * Loads the recharge status of the session's selected subscription when opened, shows it in a
 * CardView2, and cancels pending work on close. The request runs on the io scheduler and delivers
 * on the Android main thread. A result goes to the subscription view or the empty state, and any
 * error maps to error code 0. A missing session or selected subscription also shows error code 0,
 * without making a request.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.RechargeInfo;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.OpenCloseView;
import br.com.prisavex.selfcare.ui.view.CardView2;

public class SubscriptionPresenter implements OpenCloseView {
    private CardView2 view;
    private RechargeInteractor interactor;
    private rx.internal.util.SubscriptionList subscriptions;
    private SessionSettings accountInteractor;
    private RemoteConfigManager analytics;

    public SubscriptionPresenter(CardView2 view,
            RechargeInteractor interactor,
            SessionSettings accountInteractor,
            RemoteConfigManager analytics) {
        this.view = view;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.interactor = interactor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.accountInteractor = accountInteractor;
        this.analytics = analytics;
    }

    @Override
    public void open() {
        loadSubscription();
    }

    @Override
    public void close() {
        // After the first call the list stays unsubscribed, so a later open adds a subscription
        // that rx cancels immediately.
        if (subscriptions != null && 
                !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    private void loadSubscription() {
        UserSession session = accountInteractor.getCurrentProfile();
        Subscription signature = session != null
                ? session.getSelectedSignature() : null;
        if (signature == null) {
            view.showErrorCode(0);
        } else {
            subscriptions.add(interactor.getRechargeStatus(signature.getId(), "0", "1")
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::showSubscription, this::showError));
        }
    }

    private void showSubscription(RechargeInfo subscription) {
        // A null result shows the empty state rather than an error.
        if (subscription == null) {
            view.showEmptyState();
        } else {
            view.showSubscription(subscription);
        }
    }

    private void showError(Throwable throwable) {
        // The throwable is dropped. Every failure maps to the same code 0 used for a missing
        // subscription.
        view.showErrorCode(0);
    }
}
