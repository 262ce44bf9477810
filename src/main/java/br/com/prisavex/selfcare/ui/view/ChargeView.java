package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;

public interface ChargeView {

    void showCharge(PackageOffer packageOffer);

    void hideCharge(PackageOffer packageOffer);

    /**
     * The error arrives as the offer's long description text.
     */
    void showChargeError(String message);
}
