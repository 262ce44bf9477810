/*
 * Turns a ReceiptFilterPresenterImpl into the fragment's presenter by passing it to the module's
 * providePresenter. The static method is what the component calls directly. get and
 * createPresenter do the same through the instance fields, taking the implementation from its
 * provider. A null result throws NullPointerException.
 */
package br.com.prisavex.selfcare.features.receipts.di.filter;

import br.com.prisavex.selfcare.features.receipts.ui.filter.ReceiptFilterPresenter;
import br.com.prisavex.selfcare.features.receipts.ui.filter.ReceiptFilterPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiptFilterPresenterFactory implements Factory {
    private FilterModule module;

    private Provider<ReceiptFilterPresenterImpl> presenterImplProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public ReceiptFilterPresenter createPresenter() {
        return providePresenter(module, presenterImplProvider.get());
    }

    public static ReceiptFilterPresenter providePresenter(FilterModule module, ReceiptFilterPresenterImpl presenterImpl) {
        return Preconditions.checkNotNull(module.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
