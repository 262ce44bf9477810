/*
 * Contract with one inject method taking a CreditCardPaymentActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.CreditCardPaymentActivity;

public interface CreditCardPaymentActivityInjector {
  void inject(CreditCardPaymentActivity paymentActivity);
}
