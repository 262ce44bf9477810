package br.com.prisavex.features.invoice.detail.bottomSheet;

import br.com.prisavex.models.app.model.Eligible;
import br.com.prisavex.models.informPayment.FLOW;

import x.trustedGet;
import x.updateServiceGroup;

/**
 * Operations the invoice detail bottom sheet exposes for loading, error, empty and content states,
 * and for navigating to payment or file download.
 */
public interface InvoiceBottomSheetView {
    void dismiss();

    void downloadFile(String str);

    void expandBottomSheet();

    void hideLoading();

    void navigateToPayment(FLOW flow, Eligible eligible, trustedGet trustedget);

    void reportAppBackgrounded();

    void showDetails(trustedGet trustedget);

    void showEmptyState();

    void showError(Throwable th);

    void showFailure(Throwable th);

    void showInstallments(trustedGet trustedget);

    void showInvoice(trustedGet trustedget);

    void showLoading();

    void showMessage(String str);

    void showOptions(boolean z, boolean z2, int i);

    void showPayment(String str, String str2, updateServiceGroup updateservicegroup, trustedGet trustedget);

    void showPlaceholder();

    void showSummary(trustedGet trustedget);
}
