/*
 * Produces the receipt list presenter by passing a ReceiptListModule to the list module's
 * providePresenter. The component calls the static method with an object it has just built. get
 * and createPresenter do the same through the instance fields, taking the ReceiptListModule from
 * its provider. A null result throws NullPointerException.
 */
package br.com.prisavex.selfcare.features.receipts.di.list;

import br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptListModule;
import br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptListPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiptListPresenterFactory implements Factory {
    private ListModule module;

    private Provider<ReceiptListModule> receiptListModuleProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public ReceiptListPresenter createPresenter() {
        return providePresenter(module, receiptListModuleProvider.get());
    }

    public static ReceiptListPresenter providePresenter(ListModule module, ReceiptListModule receiptListModule) {
        return Preconditions.checkNotNull(module.providePresenter(receiptListModule), "Cannot return null from a non-@Nullable @Provides method");
    }
}
