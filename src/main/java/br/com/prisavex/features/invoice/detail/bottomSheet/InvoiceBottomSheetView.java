/*
 * Declares what an invoice-detail bottom sheet screen must do: show loading and error states, open
 * or download the invoice PDF, and route the user into payment flows such as barcode, card, Pix,
 * inform-payment and negotiation. The invoice, remote configuration and eligibility objects that
 * some calls need are passed in as arguments.
 */
package br.com.prisavex.features.invoice.detail.bottomSheet;

import br.com.prisavex.models.app.model.Eligible;
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity;

import x.Authenticator;
import x.RemoteConfigReader;

public interface InvoiceBottomSheetView {
    void dismissBottomSheet();

    void openPdf(String str);

    void showMopDialog();

    void hideLoading();

    void showSignalSend(InformPaymentActivity.Flow flow, Eligible eligible, Authenticator trustedget);

    void showNegotiationChat();

    void showBarcode(Authenticator trustedget);

    void configPlaceholderView();

    void showError(Throwable th);

    /**
     * PDF failures have their own error path, separate from showError.
     */
    void showPdfError(Throwable th);

    void downloadInvoice(Authenticator trustedget);

    void showInformPayment(Authenticator trustedget);

    void showLoading();

    void openSkyPay(String str);

    void configViewWith(boolean z, boolean z2, int i);

    void showCardPayment(String str, String str2, RemoteConfigReader updateservicegroup, Authenticator trustedget);

    void showDialogPdfNotExist();

    void showPixActivity(Authenticator trustedget);
}
