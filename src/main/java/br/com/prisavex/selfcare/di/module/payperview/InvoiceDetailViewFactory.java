/*
 * Supplies the InvoiceDetailView held by an InvoiceDetailModule. get() and provideView() both go
 * through proxyProvideView, which returns module.getView() and throws a NullPointerException when
 * that view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.ui.view.InvoiceDetailView;

public final class InvoiceDetailViewFactory implements Factory {
  private InvoiceDetailModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public InvoiceDetailView provideView() {
    return proxyProvideView(module);
  }

  public static InvoiceDetailView proxyProvideView(InvoiceDetailModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
