/*
 * Maps CreditCardView.Field ordinals to case numbers for a switch over form fields: CARD_NUMBER 1,
 * CARDHOLDER_NAME 2, EXPIRY_DATE 3, CVV 4.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.view;

import br.com.prisavex.paymentmethods.ui.view.CreditCardView;

// Ordinal lookup table for switch statements on CreditCardView.Field.
public final class CreditCardFieldSwitchMap {
    /**
     * There is one entry per Field constant, indexed by ordinal, and a field not assigned below
     * reads the default 0, which matches no case.
     */
    public static final int[] $SwitchMap$br$com$sky$paymentmethods$ui$view$CreditCardView$CreditCardField = new int[CreditCardView.Field.values().length];

    static {
        // The case numbers come from these explicit assignments, so they stay the same if the
        // Field constants are reordered.
        $SwitchMap$br$com$sky$paymentmethods$ui$view$CreditCardView$CreditCardField[CreditCardView.Field.CARD_NUMBER.ordinal()] = 1;
        $SwitchMap$br$com$sky$paymentmethods$ui$view$CreditCardView$CreditCardField[CreditCardView.Field.CARDHOLDER_NAME.ordinal()] = 2;
        $SwitchMap$br$com$sky$paymentmethods$ui$view$CreditCardView$CreditCardField[CreditCardView.Field.EXPIRY_DATE.ordinal()] = 3;
        $SwitchMap$br$com$sky$paymentmethods$ui$view$CreditCardView$CreditCardField[CreditCardView.Field.CVV.ordinal()] = 4;
    }
}
