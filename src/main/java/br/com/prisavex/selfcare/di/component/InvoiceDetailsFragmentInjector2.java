/*
 * Declares one callback that supplies the InvoiceDetailsFragment from the deprecated package with
 * its dependencies.
 */
package br.com.prisavex.selfcare.di.component;

import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceDetailsFragment;

public interface InvoiceDetailsFragmentInjector2 {
    void inject(InvoiceDetailsFragment fragment);
}
