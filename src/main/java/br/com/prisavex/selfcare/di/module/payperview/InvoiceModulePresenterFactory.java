/*
 * Supplies a ListDataView: get takes an InvoiceView from viewProvider and passes it with the
 * InvoiceModule to the static provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.presentation.ListDataView;
import br.com.prisavex.selfcare.ui.view.InvoiceView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceModulePresenterFactory implements Factory<ListDataView> {
  private InvoiceModule module;
  
  private Provider<InvoiceView> viewProvider;
  
  @Override
  public ListDataView get() {
    return provide(module, viewProvider.get());
  }
  
  public static ListDataView provide(InvoiceModule instance, InvoiceView view) {
    // NullPointerException with this message if createPresenter returns null; otherwise a new
    // ProductOptionsPresenter per call.
    return Preconditions.checkNotNull(instance.createPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
