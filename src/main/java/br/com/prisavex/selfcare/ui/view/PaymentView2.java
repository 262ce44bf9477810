package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;

public interface PaymentView2 {

    void showPackageOffer(PackageOffer packageOffer);

    void selectPackageOffer(PackageOffer packageOffer);

    void showLoading();

    void confirmPackageOffer(PackageOffer packageOffer);

    void cancelPackageOffer(PackageOffer packageOffer);

    /**
     * Takes two offers of the same type, so swapping the arguments still compiles and must be
     * avoided.
     */
    void changePackageOffer(PackageOffer packageOffer, PackageOffer packageOffer1);

    void showPaymentMethod(String paymentMethodId);
}
