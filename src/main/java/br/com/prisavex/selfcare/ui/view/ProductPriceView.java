package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;

/**
 * The price step of a package offer, as ProductPricePresenter drives it.
 */
public interface ProductPriceView {
    void showDetail(PackageOffer offer);

    void showDetailHistory(PackageOffer offer);

    void showDetailItem(PackageOffer offer);

    void showDetailMessage(String message);

    void showDetailError(String price);

    void showDetailPair(PackageOffer current, PackageOffer offer);

    void showDetailStatus(PackageOffer offer);
}
