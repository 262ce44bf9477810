/*
 * Keeps two tables with the same content, each mapping PaymentProduct ordinals to a case number:
 * INVOICE to 1, RECHARGE to 2.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.ui;

import br.com.prisavex.paymentmethods.PaymentProduct;

// Ordinal lookup tables for switch statements on FragmentType.
public final class CreditCardPaymentSwitchMap {
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$FragmentType = new int[PaymentProduct.values().length];
    /**
     * This is a blank final, so the static block below must assign it once before any use.
     */
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$FragmentType$;

    static {
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[PaymentProduct.INVOICE.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[PaymentProduct.RECHARGE.ordinal()] = 2;
        // It gets its own array rather than a reference to the first table, so each switch reads
        // separate storage.
        $SwitchMap$br$com$sky$paymentmethods$FragmentType$ = new int[PaymentProduct.values().length];
        $SwitchMap$br$com$sky$paymentmethods$FragmentType$[PaymentProduct.INVOICE.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType$[PaymentProduct.RECHARGE.ordinal()] = 2;
    }
}
