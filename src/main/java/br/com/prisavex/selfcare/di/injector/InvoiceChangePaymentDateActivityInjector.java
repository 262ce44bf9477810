/*
 * Contract with one inject method taking an InvoiceChangePaymentDateActivity, for components to
 * implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.InvoiceChangePaymentDateActivity;

public interface InvoiceChangePaymentDateActivityInjector {
  void inject(InvoiceChangePaymentDateActivity invoiceChangePaymentDateActivity);
}
