package br.com.prisavex.paymentmethods.ui.base;

import br.com.prisavex.paymentmethods.FragmentType;

// Ordinal lookup tables for switch statements on FragmentType.
public final class PaymentMethodUiSwitchMap {
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$FragmentType = new int[FragmentType.values().length];
    /**
     * Blank final filled in the static block with the first table's labels; unlisted FragmentType
     * slots in both stay 0.
     */
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$FragmentType$;

    static {
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[FragmentType.INVOICE.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[FragmentType.RECHARGE.ordinal()] = 2;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType$ = new int[FragmentType.values().length];
        $SwitchMap$br$com$sky$paymentmethods$FragmentType$[FragmentType.INVOICE.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType$[FragmentType.RECHARGE.ordinal()] = 2;
    }
}
