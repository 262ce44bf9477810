/*
 * Supplies the receipt filter view from the module's getView and throws NullPointerException on
 * null. The component calls the static method directly, while get and createNavigator use the
 * instance module field.
 */
package br.com.prisavex.selfcare.features.receipts.di.filter;

import br.com.prisavex.selfcare.features.receipts.ui.filter.ReceiptFilterView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptFilterFactory implements Factory {
    private FilterModule module;

    @Override
    public Object get() {
        return createNavigator();
    }

    public ReceiptFilterView createNavigator() {
        return provideNavigator(module);
    }

    public static ReceiptFilterView provideNavigator(FilterModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
