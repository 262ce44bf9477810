/*
 * Contract with one inject method taking a PrepaidInvoiceHomeActivity, for components to
 * implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.PrepaidInvoiceHomeActivity;

public interface PrepaidInvoiceHomeActivityInjector {
    void inject(PrepaidInvoiceHomeActivity prepaidRechargeActivity);
}
