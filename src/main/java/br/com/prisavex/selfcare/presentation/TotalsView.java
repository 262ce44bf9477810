/*
 * Contract for a view that shows and binds Serializable totals and exposes two PackageOffer cards.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.PackageOffer;

import java.io.Serializable;

public interface TotalsView {

    void reset();

    void showTotals(Serializable item);

    PackageOffer getCard();

    void bindTotals(Serializable card);

    PackageOffer getOtherCard();
}
