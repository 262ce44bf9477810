/*
 * Adds calls to ProductPriceView that display a package offer alone, in a pair, or by status and
 * history, plus error and message calls that take string ids.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;

/**
 * The new-package side of the upgrade comparison, as ProductPricePresenter drives it.
 */
public interface PaymentDetailView extends ProductPriceView {

    void showDetail(PackageOffer packageOffer);

    void showDetailItem(PackageOffer packageOffer);

    void showDetailStatus(PackageOffer packageOffer);

    void showDetailHistory(PackageOffer packageOffer);

    void showDetailError(String invoiceId);

    void showDetailMessage(String paymentDetailId);

    /**
     * Takes two offers at once, unlike the other single-offer calls here.
     */
    void showDetailPair(PackageOffer packageOffer, PackageOffer packageOffer1);
}
