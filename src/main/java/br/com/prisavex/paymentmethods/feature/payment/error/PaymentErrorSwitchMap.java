/*
 * Holds two lookup tables for switches: one maps PaymentMethod ordinals, CREDIT_CARD to 1 and
 * MULTIPLE_CREDIT_CARD to 2, and the other maps PaymentProduct ordinals, INVOICE to 1 and RECHARGE
 * to 2.
 */
package br.com.prisavex.paymentmethods.feature.payment.error;

import br.com.prisavex.paymentmethods.PaymentProduct;
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod;

// Ordinal lookup tables for switch statements on PaymentMode and FragmentType.
public final class PaymentErrorSwitchMap {
    /**
     * Sized by PaymentMethod.values(), so a method not assigned below reads 0.
     */
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$feature$payment$model$PaymentMode = new int[PaymentMethod.values().length];
    /**
     * Blank final, given its array in the static block after the PaymentMethod table is filled.
     */
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$FragmentType;

    static {
        $SwitchMap$br$com$sky$paymentmethods$feature$payment$model$PaymentMode[PaymentMethod.CREDIT_CARD.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$feature$payment$model$PaymentMode[PaymentMethod.MULTIPLE_CREDIT_CARD.ordinal()] = 2;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType = new int[PaymentProduct.values().length];
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[PaymentProduct.INVOICE.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[PaymentProduct.RECHARGE.ordinal()] = 2;
    }
}
