/*
 * Declares one callback that supplies an InvoiceDetailFragment with its dependencies.
 */
package br.com.prisavex.selfcare.di.component;

import br.com.prisavex.selfcare.ui.fragment.InvoiceDetailFragment;

public interface InvoiceDetailFragmentInjector2 {
    void inject(InvoiceDetailFragment invoiceDetailsFragment);
}
