/*
 * Holds another lookup array, indexed by InformPaymentActivity.Flow ordinal, for a second switch
 * in the receipt code; the static block fills it when the class loads.
 */
package br.com.prisavex.selfcare.features.informPayment.receipt;

import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity;

/**
 * Maps each {@link InformPaymentActivity.Mode} to the case index used when switching on it.
 */
public final class PresenterStateSwitchMap {
  /**
   * CUSTOMERS_WORD_WILL_PAY maps to 1 and CUSTOMERS_WORD_I_PAID maps to 2, while INFORM_PAYMENT
   * keeps 0, which is the reverse of the numbering in PresenterActionSwitchMap.
   */
  public static final int[] $SwitchMap$br$com$sky$selfcare$features$informPayment$InformPaymentActivity$Mode =
      new int[InformPaymentActivity.Flow.values().length];

  static {
    $SwitchMap$br$com$sky$selfcare$features$informPayment$InformPaymentActivity$Mode[
        InformPaymentActivity.Flow.CUSTOMERS_WORD_WILL_PAY.ordinal()] = 1;
    $SwitchMap$br$com$sky$selfcare$features$informPayment$InformPaymentActivity$Mode[
        InformPaymentActivity.Flow.CUSTOMERS_WORD_I_PAID.ordinal()] = 2;
  }
}
