/*
 * Maps PaymentProduct ordinals to case numbers for a switch: INVOICE gives 1, RECHARGE gives 2.
 */
package br.com.prisavex.paymentmethods.feature.payment.error;

import br.com.prisavex.paymentmethods.PaymentProduct;

// Ordinal lookup table for switch statements on FragmentType.
public final class PaymentErrorTypeSwitchMap {
    /**
     * Its length matches PaymentProduct.values(), and any constant not set below reads the default
     * 0.
     */
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$FragmentType = new int[PaymentProduct.values().length];

    static {
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[PaymentProduct.INVOICE.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[PaymentProduct.RECHARGE.ordinal()] = 2;
    }
}
