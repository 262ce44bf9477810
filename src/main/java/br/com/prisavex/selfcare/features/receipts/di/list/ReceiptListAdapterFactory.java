/*
 * Supplies the receipt list view from the module's getView and fails with NullPointerException on
 * null. The list component calls the static method, while get and createAdapter go through the
 * instance module field.
 */
package br.com.prisavex.selfcare.features.receipts.di.list;

import br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptListAdapterFactory implements Factory {
    private ListModule module;

    @Override
    public Object get() {
        return createAdapter();
    }

    public ReceiptListView createAdapter() {
        return provideAdapter(module);
    }

    public static ReceiptListView provideAdapter(ListModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
