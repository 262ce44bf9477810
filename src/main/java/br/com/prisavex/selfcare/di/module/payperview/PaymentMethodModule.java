/*
 * Holds one PaymentMethodView and builds a RechargePresenter2, typed as NavigationView, from a
 * view, a RechargeInteractor, a RemoteConfigManager, a RemoteConfigRepository, SessionSettings and
 * AppPreferences. getView returns the stored view, whereas providePresenter uses the view it is
 * passed.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.NavigationView;
import br.com.prisavex.selfcare.presenter.RechargePresenter2;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.PaymentMethodView;

public class PaymentMethodModule {
    private PaymentMethodView view;

    public PaymentMethodModule(PaymentMethodView view) {
        this.view = view;
    }

    public PaymentMethodView getView() {
        return view;
    }

    /**
     * All six arguments go straight to the RechargePresenter2 constructor in the same order, and
     * each call makes a new presenter.
     */
    public NavigationView providePresenter(
            PaymentMethodView view,
            RechargeInteractor rechargeInteractor,
            RemoteConfigManager firebase,
            RemoteConfigRepository repository,
            SessionSettings sessionSettings,
            AppPreferences data
    ) {
        return new RechargePresenter2(view, rechargeInteractor, firebase, repository, sessionSettings, data);
    }
}
