package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;

public interface PaymentDetailView {

    void showPackageOffer(PackageOffer packageOffer);

    void selectPackageOffer(PackageOffer packageOffer);

    void confirmPackageOffer(PackageOffer packageOffer);

    void cancelPackageOffer(PackageOffer packageOffer);

    void showInvoice(String invoiceId);

    void showPaymentDetail(String paymentDetailId);

    /**
     * Same shape as PaymentView2.changePackageOffer, so keep the argument order consistent between
     * them.
     */
    void changePackageOffer(PackageOffer packageOffer, PackageOffer packageOffer1);
}
