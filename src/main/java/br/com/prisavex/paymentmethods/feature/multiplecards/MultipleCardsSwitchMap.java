/*
 * Maps PaymentProduct ordinals to case numbers, INVOICE to 1 and RECHARGE to 2, for a switch.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards;

import br.com.prisavex.paymentmethods.PaymentProduct;

// Ordinal lookup table for switch statements on FragmentType.
public final class MultipleCardsSwitchMap {
    /**
     * A constant not assigned below would read 0 and match neither case.
     */
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$FragmentType = new int[PaymentProduct.values().length];

    static {
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[PaymentProduct.INVOICE.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[PaymentProduct.RECHARGE.ordinal()] = 2;
    }
}
