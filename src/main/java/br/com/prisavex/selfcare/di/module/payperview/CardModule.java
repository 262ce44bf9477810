/*
 * Holds one CardView2 and builds a SubscriptionPresenter, typed as OpenCloseView, from a view and
 * three dependencies. getView returns the stored view, but providePresenter uses the view it is
 * given rather than the field.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.OpenCloseView;
import br.com.prisavex.selfcare.presenter.SubscriptionPresenter;
import br.com.prisavex.selfcare.ui.view.CardView2;

public class CardModule {
    private CardView2 view;

    public CardModule(CardView2 view) {
        this.view = view;
    }

    public CardView2 getView() {
        return view;
    }

    /**
     * Each call makes a new SubscriptionPresenter, and the module keeps none of them.
     */
    public OpenCloseView providePresenter(
            CardView2 view,
            RechargeInteractor rechargeInteractor,
            SessionSettings sessionSettings,
            RemoteConfigManager firebase
    ) {
        return new SubscriptionPresenter(view, rechargeInteractor, sessionSettings, firebase);
    }
}
