/*
 * Supplies the receipt mapper for Dagger. get() calls getMapper, which asks the ReceiptsModule for
 * a new ReceiptMapper through the static provider and throws if the module returns null.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.features.receipts.model.ReceiptMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptsMapperFactory implements Factory {

    private ReceiptsModule module;

    @Override
    public Object get() {
        return getMapper();
    }

    public ReceiptMapper getMapper() {
        return provideReceiptMapper(module);
    }

    public static ReceiptMapper provideReceiptMapper(ReceiptsModule instance) {
        return Preconditions.checkNotNull(instance.createMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
