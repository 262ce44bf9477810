/*
 * Supplies the default receipt filter from the module's provideDefaultFilter and throws
 * NullPointerException if it is null. The receipt list component calls the static method, while
 * get and createFilterAdapter use the instance module field.
 */
package br.com.prisavex.selfcare.features.receipts.di.list;

import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.ReceiptFilter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptFilterAdapterFactory implements Factory {
    private ListModule module;

    @Override
    public Object get() {
        return createFilterAdapter();
    }

    public ReceiptFilter createFilterAdapter() {
        return provideFilterAdapter(module);
    }

    public static ReceiptFilter provideFilterAdapter(ListModule module) {
        return Preconditions.checkNotNull(module.provideDefaultFilter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
