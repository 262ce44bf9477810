/*
 * Contract for a resettable view restored from an Android Bundle that exposes a PackageOffer card.
 */
package br.com.prisavex.selfcare.presentation;

import android.os.Bundle;

import br.com.prisavex.selfcare.model.PackageOffer;

public interface ReceiptBundleView {

    void reset();

    void restoreFrom(Bundle savedInstanceState);

    PackageOffer getCard();
}
