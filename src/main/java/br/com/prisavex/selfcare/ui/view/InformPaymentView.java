package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity;
import br.com.prisavex.selfcare.model.PaymentEligibility;
import br.com.prisavex.selfcare.deprecated.model.Invoice;

import java.util.List;

public interface InformPaymentView {
    void showLoading();

    void hideLoading();

    /**
     * Invoices arrive together with their payment eligibility and a message string.
     */
    void showInvoices(List<Invoice> showInvoice, PaymentEligibility paymentEligibility, String messageElement);

    void showEmptyState();

    void showPaymentInformed();

    void showPaymentError();

    void close();

    void showConnectionError();

    /**
     * Flow is nested in InformPaymentActivity, so this contract depends on that activity class.
     */
    void openPaymentMethods(InformPaymentActivity.Flow paymentMethodsFlow, PaymentEligibility paymentMethodEligibility);

    void handleError(Throwable e);
}
