package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;

/**
 * The payment step of a package offer, as ProductInfoPresenter drives it.
 */
public interface ProductInfoView {
    void showPayment(PackageOffer offer);

    void showPaymentDetail(PackageOffer offer);

    void showPaymentForm();

    void showPaymentError(String price);

    void showPaymentPair(PackageOffer current, PackageOffer offer);

    void showPaymentPending(PackageOffer offer);

    void showPaymentSuccess(PackageOffer offer);
}
