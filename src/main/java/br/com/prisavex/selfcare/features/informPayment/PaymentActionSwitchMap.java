/*
 * Holds a lookup array, indexed by the ordinal of each InformPaymentActivity.Flow constant, that
 * turns a flow into a small case number for a switch; the static block fills it once, when the
 * class is first loaded.
 */
package br.com.prisavex.selfcare.features.informPayment;

/**
 * Maps each {@link InformPaymentActivity.Mode} to the case index used when switching on it.
 */
public final class PaymentActionSwitchMap {
  /**
   * Sized to hold every Flow constant, and any constant not set below keeps the default 0. For
   * example, the INFORM_PAYMENT slot holds 1 and the CUSTOMERS_WORD_WILL_PAY slot holds 3.
   */
  public static final int[] $SwitchMap$br$com$sky$selfcare$features$informPayment$InformPaymentActivity$Mode =
      new int[InformPaymentActivity.Flow.values().length];

  static {
    $SwitchMap$br$com$sky$selfcare$features$informPayment$InformPaymentActivity$Mode[
        InformPaymentActivity.Flow.INFORM_PAYMENT.ordinal()] = 1;
    $SwitchMap$br$com$sky$selfcare$features$informPayment$InformPaymentActivity$Mode[
        InformPaymentActivity.Flow.CUSTOMERS_WORD_I_PAID.ordinal()] = 2;
    $SwitchMap$br$com$sky$selfcare$features$informPayment$InformPaymentActivity$Mode[
        InformPaymentActivity.Flow.CUSTOMERS_WORD_WILL_PAY.ordinal()] = 3;
  }
}
