/*
 * Contract for a view that shows and binds Serializable values, takes a boxed Double amount (so a
 * null argument compiles) and exposes two PackageOffer cards.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.PackageOffer;

import java.io.Serializable;

public interface AmountView {

    void reset();

    void showValue(Serializable category);

    void setAmount(Double amount);

    PackageOffer getCard();

    void bindValue(Serializable card);

    PackageOffer getOtherCard();
}
