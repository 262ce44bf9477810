/*
 * Contract with one inject method taking a PrepaidInvoiceHomeFragment, for components to
 * implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.fragment.PrepaidInvoiceHomeFragment;

public interface PrepaidInvoiceHomeFragmentInjector {
    void inject(PrepaidInvoiceHomeFragment prepaidInvoiceHomeFragment);
}
