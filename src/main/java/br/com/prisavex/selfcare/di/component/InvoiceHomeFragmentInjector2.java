/*
 * Declares one callback that supplies the deprecated-package InvoiceHomeFragment with its
 * dependencies.
 */
package br.com.prisavex.selfcare.di.component;

import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceHomeFragment;

public interface InvoiceHomeFragmentInjector2 {
    void inject(InvoiceHomeFragment invoiceHomeFragment);
}
