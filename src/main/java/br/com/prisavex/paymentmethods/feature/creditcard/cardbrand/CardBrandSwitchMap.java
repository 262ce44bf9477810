/*
 * Maps CardBrand ordinals to case numbers 1 to 6 so a switch can branch per brand: AMEX 1, DINERS
 * 2, MASTERCARD 3, VISA 4, ELO 5, HIPERCARD 6.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.cardbrand;

import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrand;

// Ordinal lookup table for switch statements on CardBrand.
public final class CardBrandSwitchMap {
    /**
     * Sized by CardBrand.values(), so a brand not listed below keeps 0, which matches none of
     * these cases.
     */
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$feature$creditcard$view$CardBrand = new int[CardBrand.values().length];

    static {
        // Case numbers follow this listing order, not the order the enum declares its constants.
        $SwitchMap$br$com$sky$paymentmethods$feature$creditcard$view$CardBrand[CardBrand.AMEX.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$feature$creditcard$view$CardBrand[CardBrand.DINERS.ordinal()] = 2;
        $SwitchMap$br$com$sky$paymentmethods$feature$creditcard$view$CardBrand[CardBrand.MASTERCARD.ordinal()] = 3;
        $SwitchMap$br$com$sky$paymentmethods$feature$creditcard$view$CardBrand[CardBrand.VISA.ordinal()] = 4;
        $SwitchMap$br$com$sky$paymentmethods$feature$creditcard$view$CardBrand[CardBrand.ELO.ordinal()] = 5;
        $SwitchMap$br$com$sky$paymentmethods$feature$creditcard$view$CardBrand[CardBrand.HIPERCARD.ordinal()] = 6;
    }
}
