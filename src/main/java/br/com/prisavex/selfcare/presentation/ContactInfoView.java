/*
 * Contract for a view that shows a label using an Android Context, shows and binds Serializable
 * contact data, and exposes two PackageOffer cards.
 */
package br.com.prisavex.selfcare.presentation;

import android.content.Context;

import br.com.prisavex.selfcare.model.PackageOffer;

import java.io.Serializable;

public interface ContactInfoView {

    void reset();

    void showLabel(Context context, String label);

    void showInfo(Serializable contact);

    PackageOffer getCard();

    void bindInfo(Serializable card);

    PackageOffer getOtherCard();
}
