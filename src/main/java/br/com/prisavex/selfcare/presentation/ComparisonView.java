/*
 * Contract for comparing two PackageOffer instances within an Android Context, with a reset.
 */
package br.com.prisavex.selfcare.presentation;

import android.content.Context;

import br.com.prisavex.selfcare.model.PackageOffer;

public interface ComparisonView {

    void reset();

    void compare(Context context, PackageOffer firstCard, PackageOffer card);
}
