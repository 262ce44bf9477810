/*
 * Holds a second lookup array, indexed by InformPaymentActivity.Flow ordinal, that maps flows to
 * case numbers for a switch in the receipt code; the static block fills it when the class loads.
 */
package br.com.prisavex.selfcare.features.informPayment.receipt;

import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity;

/**
 * Maps each {@link InformPaymentActivity.Mode} to the case index used when switching on it.
 */
public final class PresenterActionSwitchMap {
  /**
   * INFORM_PAYMENT maps to 1 and CUSTOMERS_WORD_WILL_PAY maps to 2, while CUSTOMERS_WORD_I_PAID
   * keeps 0. Its numbers differ from the other lookup arrays, so it only fits the switch it was
   * built for.
   */
  public static final int[] $SwitchMap$br$com$sky$selfcare$features$informPayment$InformPaymentActivity$Mode =
      new int[InformPaymentActivity.Flow.values().length];

  static {
    $SwitchMap$br$com$sky$selfcare$features$informPayment$InformPaymentActivity$Mode[
        InformPaymentActivity.Flow.INFORM_PAYMENT.ordinal()] = 1;
    $SwitchMap$br$com$sky$selfcare$features$informPayment$InformPaymentActivity$Mode[
        InformPaymentActivity.Flow.CUSTOMERS_WORD_WILL_PAY.ordinal()] = 2;
  }
}
