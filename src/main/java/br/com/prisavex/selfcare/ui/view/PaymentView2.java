/*
 * Adds calls to ProductInfoView for a package offer's payment, success, pending and detail
 * displays, a pair of offers, a form, and an error keyed by a string id.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;

/**
 * The current-package side of the upgrade comparison, as ProductInfoPresenter drives it.
 */
public interface PaymentView2 extends ProductInfoView {

    void showPayment(PackageOffer packageOffer);

    void showPaymentSuccess(PackageOffer packageOffer);

    void showPaymentForm();

    void showPaymentPending(PackageOffer packageOffer);

    void showPaymentDetail(PackageOffer packageOffer);

    /**
     * Takes two offers at once, unlike the other single-offer calls here.
     */
    void showPaymentPair(PackageOffer packageOffer, PackageOffer packageOffer1);

    void showPaymentError(String paymentMethodId);
}
