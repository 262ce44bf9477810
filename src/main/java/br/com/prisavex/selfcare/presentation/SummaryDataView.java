/*
 * Contract for a view that shows and binds Serializable summaries and exposes two PackageOffer
 * cards.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.PackageOffer;

import java.io.Serializable;

public interface SummaryDataView {

    void reset();

    void showSummary(Serializable summary);

    PackageOffer getCard();

    void bindSummary(Serializable card);

    PackageOffer getOtherCard();
}
