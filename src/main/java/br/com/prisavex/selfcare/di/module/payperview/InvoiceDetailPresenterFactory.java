/*
 * Builds the invoice-detail presenter. get() and providePresenter() pass the InvoiceDetailModule
 * and the view from viewProvider to proxyProvidePresenter, which has the module create the
 * presenter.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.presentation.MessageView;
import br.com.prisavex.selfcare.ui.view.InvoiceDetailView;

public final class InvoiceDetailPresenterFactory implements Factory {
  private InvoiceDetailModule module;

  private javax.inject.Provider<InvoiceDetailView> viewProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  public MessageView providePresenter() {
    // Only the view is needed. viewProvider.get() is called again on every call, so nothing is held.
    return proxyProvidePresenter(module, viewProvider.get());
  }

  public static MessageView proxyProvidePresenter(
      InvoiceDetailModule module, InvoiceDetailView view) {
    return Preconditions.checkNotNull(
        module.providePresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
