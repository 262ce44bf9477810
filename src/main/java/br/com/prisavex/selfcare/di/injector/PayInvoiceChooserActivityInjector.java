/*
 * Contract with one inject method taking a PayInvoiceChooserActivity from the deprecated package.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.deprecated.activity.PayInvoiceChooserActivity;

public interface PayInvoiceChooserActivityInjector {
  void inject(PayInvoiceChooserActivity payInvoiceChooserActivity);
}
