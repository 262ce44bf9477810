/*
 * Enables or disables a view switch from a remote config flag whenever close is called.
 */
package br.com.prisavex.selfcare.presenter;

public class CreditCardPresenter implements br.com.prisavex.selfcare.presentation.ClosableView {

    br.com.prisavex.selfcare.firebase.RemoteConfigManager firebaseConfig;

    private br.com.prisavex.selfcare.ui.view.SwitchView view;

    public CreditCardPresenter (br.com.prisavex.selfcare.ui.view.SwitchView view) {
        this.view = view;
    }

    @Override
    public void close() {
        // The flag is read fresh on every close call rather than cached.
        boolean isActive = firebaseConfig.getBoolean("is_credit_card_payment_active");
        view.setSwitchEnabled(isActive);
    }
}
