package br.com.prisavex.paymentmethods.feature.payment.error;

import br.com.prisavex.paymentmethods.FragmentType;

// Ordinal lookup table for switch statements on FragmentType.
public final class PaymentErrorTypeSwitchMap {
    /**
     * Labels are fixed numbers, so INVOICE is always 1 regardless of its ordinal.
     */
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$FragmentType = new int[FragmentType.values().length];

    static {
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[FragmentType.INVOICE.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$FragmentType[FragmentType.RECHARGE.ordinal()] = 2;
    }
}
