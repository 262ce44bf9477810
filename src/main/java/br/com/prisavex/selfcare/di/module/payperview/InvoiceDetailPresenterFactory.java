package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.presentation.MessageView;
import br.com.prisavex.selfcare.ui.view.InvoiceDetailView;

public final class InvoiceDetailPresenterFactory implements b_2 {
  private InvoiceDetailModule module;

  private javax.a.a_2<InvoiceDetailView> viewProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  public MessageView providePresenter() {
    // Only the view is needed. viewProvider.b() is called again on every call, so nothing is held.
    return proxyProvidePresenter(module, viewProvider.b());
  }

  /**
   * Static and uses no field, so any module and view can be passed in directly.
   */
  public static MessageView proxyProvidePresenter(
      InvoiceDetailModule module, InvoiceDetailView view) {
    return e_2.a(
        module.providePresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
