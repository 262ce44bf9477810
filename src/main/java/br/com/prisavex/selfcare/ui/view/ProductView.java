/*
 * Contract for a package product screen: the whole section shown or hidden, one offer or a list, a
 * package name, a title and message pair, an empty state, and enabled and visible flags.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PackageOffer;

import java.util.List;

public interface ProductView {

    void showProducts();

    void hideProducts();

    void showProduct(PackageOffer packageOffer);

    void showProductList(List<PackageOffer> packageOffers);

    void showProductName(String packageId);

    void showProductPair(String title, String message);

    void showProductEmpty();

    void hideProductEmpty();

    void setProductEnabled(boolean enabled);

    void setProductVisible(boolean visible);
}
