/*
 * Supplies the OverdueView stored in an InvoiceModule through the Dagger Factory interface. get()
 * and getView() reach the static provideInvoiceView, which throws NullPointerException if the
 * module returns null.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.ui.view.OverdueView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceViewFactory implements Factory {

    private InvoiceModule module;

    @Override
    public Object get() {
        return getView();
    }

    public OverdueView getView() {
        return provideInvoiceView(module);
    }

    public static OverdueView provideInvoiceView(InvoiceModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
