package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity;
import br.com.prisavex.selfcare.model.PaymentEligibility;
import br.com.prisavex.selfcare.deprecated.model.Invoice;

import java.util.List;

public interface InformPaymentView {
    void showInformPayment();

    void hideInformPayment();

    /**
     * Invoices arrive together with their payment eligibility and a message string.
     */
    void showInformPaymentList(List<Invoice> showInvoice, PaymentEligibility paymentEligibility, String messageElement);

    void showEmptyState();

    void showPaymentInformed();

    void showPaymentError();

    void close();

    void showConnectionError();

    /**
     * Flow is nested in InformPaymentActivity, so this contract depends on that activity class.
     */
    void showInformPaymentItem(InformPaymentActivity.Flow paymentMethodsFlow, PaymentEligibility paymentMethodEligibility);

    void showInformPaymentError(Throwable e);

    /** The payment-promise option is offered (remote flag on). */
    void showInformPaymentProgress();

    void hideInformPaymentProgress();

    /** Reload the invoices (after the digital-invoice onboarding). */
    void refreshInformPayment();

    /** The "inform payment" option for the open invoice is offered. */
    void showInformPaymentEmpty();

    void hideInformPaymentEmpty();
}
