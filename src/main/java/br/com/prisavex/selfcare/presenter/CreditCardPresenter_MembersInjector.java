package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;

/**
 * Sets CreditCardPresenter's injected field from outside the presenter.
 */
public final class CreditCardPresenter_MembersInjector {

    private CreditCardPresenter_MembersInjector() {
    }

    public static void injectFirebaseConfig(CreditCardPresenter instance, RemoteConfigManager firebaseConfig) {
        instance.firebaseConfig = firebaseConfig;
    }
}
