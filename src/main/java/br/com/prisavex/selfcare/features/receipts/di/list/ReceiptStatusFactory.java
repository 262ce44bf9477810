/*
 * Supplies the receipt mapper from the module's provideMapper and throws NullPointerException on
 * null. The list component calls the static method, while get and createStatusProvider use the
 * instance module field.
 */
package br.com.prisavex.selfcare.features.receipts.di.list;

import br.com.prisavex.selfcare.features.receipts.model.ReceiptMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptStatusFactory implements Factory {
    private ListModule module;

    @Override
    public Object get() {
        return createStatusProvider();
    }

    public ReceiptMapper createStatusProvider() {
        return provideStatusProvider(module);
    }

    public static ReceiptMapper provideStatusProvider(ListModule module) {
        return Preconditions.checkNotNull(module.provideMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
