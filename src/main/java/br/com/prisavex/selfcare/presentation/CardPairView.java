/*
 * Contract for a view holding a primary and a secondary PackageOffer, with Serializable parameters
 * for showing and setting card data, plus reset and refresh.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.PackageOffer;

import java.io.Serializable;

public interface CardPairView {

    void reset();

    void showCard(Serializable card);

    PackageOffer getPrimaryCard();

    void setPrimaryData(Serializable card);

    PackageOffer getSecondaryCard();

    void refresh();
}
