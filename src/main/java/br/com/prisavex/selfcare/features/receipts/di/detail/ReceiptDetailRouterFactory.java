/*
 * Supplies the receipt detail view by returning the module's getView result and throws
 * NullPointerException on null. The component calls the static method, while get and createView go
 * through the instance module.
 */
package br.com.prisavex.selfcare.features.receipts.di.detail;

import br.com.prisavex.selfcare.features.receipts.ui.detail.ReceiptDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptDetailRouterFactory implements Factory {
    private DetailModule module;

    @Override
    public Object get() {
        return createView();
    }

    public ReceiptDetailView createView() {
        return provideRouter(module);
    }

    public static ReceiptDetailView provideRouter(DetailModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
