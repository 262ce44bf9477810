/*
 * Contract for a toggle shown with a Serializable category and a flag, set by a boxed Boolean, and
 * exposing a PackageOffer and a label.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.PackageOffer;

import java.io.Serializable;

public interface ToggleView {

    void reset();

    void showToggle(Serializable category, boolean activated);

    void setToggle(Boolean toggle);

    PackageOffer getCard();

    String getLabel();
}
