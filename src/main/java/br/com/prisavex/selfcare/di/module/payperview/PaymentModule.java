/*
 * Holds one PaymentView and builds a RechargePresenter, typed as ItemModelView, from a view, a
 * RechargeInteractor, a RemoteConfigManager, a RemoteConfigRepository and SessionSettings. getView
 * returns the stored view, while providePresenter takes the view as an argument and ignores the
 * field.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ItemModelView;
import br.com.prisavex.selfcare.presenter.RechargePresenter;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.PaymentView;

public class PaymentModule {
    private PaymentView view;

    public PaymentModule(PaymentView view) {
        this.view = view;
    }

    public PaymentView getView() {
        return view;
    }

    /**
     * Unlike the payment-method module, this one passes no AppPreferences, and it builds a new
     * presenter on each call.
     */
    public ItemModelView providePresenter(
            PaymentView view,
            RechargeInteractor rechargeInteractor,
            RemoteConfigManager firebase,
            RemoteConfigRepository repository,
            SessionSettings sessionSettings
    ) {
        return new RechargePresenter(view, rechargeInteractor, firebase, repository, sessionSettings);
    }
}
