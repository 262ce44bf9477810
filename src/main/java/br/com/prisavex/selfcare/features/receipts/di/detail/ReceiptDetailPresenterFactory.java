/*
 * Turns a ReceiptDetailPresenterImpl into the presenter the activity receives by passing it to the
 * module's providePresenter. The static method is what the component calls directly. get and
 * createPresenter do the same through the instance fields, taking the implementation from its
 * provider. A null result throws NullPointerException.
 */
package br.com.prisavex.selfcare.features.receipts.di.detail;

import br.com.prisavex.selfcare.features.receipts.ui.detail.ReceiptDetailPresenter;
import br.com.prisavex.selfcare.features.receipts.ui.detail.ReceiptDetailPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiptDetailPresenterFactory implements Factory {
    private DetailModule module;

    private Provider<ReceiptDetailPresenterImpl> presenterImplProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public ReceiptDetailPresenter createPresenter() {
        return providePresenter(module, presenterImplProvider.get());
    }

    public static ReceiptDetailPresenter providePresenter(DetailModule module, ReceiptDetailPresenterImpl presenterImpl) {
        return Preconditions.checkNotNull(module.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
