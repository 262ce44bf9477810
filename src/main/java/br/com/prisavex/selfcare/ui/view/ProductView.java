package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;

import java.util.List;

public interface ProductView {

    void showLoading();

    void showTitle(String title, String subtitle);

    void hideLoading();

    void showError();

    void showEmpty();

    void showPackageOffer(PackageOffer packageOffer);

    /**
     * Plural counterpart of showPackageOffer; connection state is pushed in as a boolean, not
     * queried.
     */
    void showPackageOffers(List<PackageOffer> packageOffer);

    void setBalloonVisible(boolean balloonVisible);

    void setConnected(boolean isConnected);

    void showOffer(String offerId);
}
