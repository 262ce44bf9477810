/*
 * Contract with one inject method taking an InvoiceDetailActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;

public interface InvoiceDetailActivityInjector {
  void inject(InvoiceDetailActivity invoiceDetailActivity);
}
