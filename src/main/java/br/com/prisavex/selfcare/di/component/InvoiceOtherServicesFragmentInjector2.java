/*
 * Declares one callback that supplies the deprecated-package InvoiceOtherServicesFragment with its
 * dependencies, given the instance.
 */
package br.com.prisavex.selfcare.di.component;

import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceOtherServicesFragment;

public interface InvoiceOtherServicesFragmentInjector2 {
    void inject(InvoiceOtherServicesFragment fragment);
}
