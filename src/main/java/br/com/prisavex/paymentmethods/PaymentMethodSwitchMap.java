/*
 * Holds two identical tables that map PaymentProduct ordinals to case numbers, INVOICE to 1 and
 * RECHARGE to 2, each for a separate switch.
 */
package br.com.prisavex.paymentmethods;

// Ordinal lookup tables for switch statements on FragmentType.
public final class PaymentMethodSwitchMap {
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$FragmentType = new int[PaymentProduct.values().length];
    /**
     * Declared without a value and filled in the static block, which as a final field it must be
     * assigned there exactly once.
     */
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$FragmentType$;

    static {
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[PaymentProduct.INVOICE.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[PaymentProduct.RECHARGE.ordinal()] = 2;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType$ = new int[PaymentProduct.values().length];
        $SwitchMap$br$com$sky$paymentmethods$FragmentType$[PaymentProduct.INVOICE.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType$[PaymentProduct.RECHARGE.ordinal()] = 2;
    }
}
