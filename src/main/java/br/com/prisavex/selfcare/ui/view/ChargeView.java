package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;

public interface ChargeView {

    void showPackageOffer(PackageOffer packageOffer);

    void selectPackageOffer(PackageOffer packageOffer);

    /**
     * The payment method is passed as an id string rather than as a model object.
     */
    void showPaymentMethod(String paymentMethodId);
}
