/*
 * Fills two separate tables with the same mapping from PaymentProduct ordinals to case numbers,
 * INVOICE to 1 and RECHARGE to 2.
 */
package br.com.prisavex.paymentmethods.ui.base;

import br.com.prisavex.paymentmethods.PaymentProduct;

// Ordinal lookup tables for switch statements on FragmentType.
public final class PaymentMethodUiSwitchMap {
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$FragmentType = new int[PaymentProduct.values().length];
    /**
     * Blank static final, so the static block must assign it exactly once.
     */
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$FragmentType$;

    static {
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[PaymentProduct.INVOICE.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[PaymentProduct.RECHARGE.ordinal()] = 2;
        // A fresh array rather than the first table, so the two fields never share storage.
        $SwitchMap$br$com$sky$paymentmethods$FragmentType$ = new int[PaymentProduct.values().length];
        $SwitchMap$br$com$sky$paymentmethods$FragmentType$[PaymentProduct.INVOICE.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType$[PaymentProduct.RECHARGE.ordinal()] = 2;
    }
}
