package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.SubscriptionInfo;

import java.util.List;

/**
 * Contract for the payment method flow: loading, recharge options, confirmation, signatures,
 * dialogs and exit.
 */
public interface PaymentMethodView {

    void showPaymentLoading();

    void showRechargeOptions(SubscriptionInfo subscriptionInfo, RechargePeriod rechargePeriod);

    void showRechargeConfirmation(SubscriptionInfo subscriptionInfo, RechargePeriod rechargePeriod, ContractSignature contractSignature);

    void showSignatureDetails(SubscriptionInfo subscriptionInfo, ContractSignature contractSignature);

    void showSignatures(List<ContractSignature> signatures);

    void showPaymentDialog(String title, String message, int icon);

    /**
     * Takes the same arguments as PaymentView.showPaymentSummary, plus a footer text.
     */
    void showPaymentSummary(String title, String description, String value, boolean enabled, boolean selected, boolean highlighted, String footer);

    void hidePaymentLoading();

    /**
     * Takes the same arguments as showPaymentDialog.
     */
    void showRetryDialog(String title, String message, int icon);

    void showPaymentError();

    void closePayment();

    void openHome();
}
