/*
 * Assigns a FormFieldsView to the paymentPresenter field of a CreditCardPaymentActivity.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.presentation.FormFieldsView;

public final class CreditCardPaymentActivityInjector {
  public static void inject(CreditCardPaymentActivity target, FormFieldsView presenter) {
    target.paymentPresenter = presenter;
  }
}
