/*
 * Contract for a view that shows and binds Serializable details and exposes two PackageOffer
 * cards.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.PackageOffer;

import java.io.Serializable;

public interface ListDataView {

    void reset();

    void showDetails(Serializable model);

    PackageOffer getCard();

    void bindDetails(Serializable card);

    PackageOffer getOtherCard();
}
