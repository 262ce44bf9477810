package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.ui.view.InvoiceDetailView;

public final class InvoiceDetailViewFactory implements b_2 {
  private InvoiceDetailModule module;

  @Override
  public Object b() {
    return provideView();
  }

  public InvoiceDetailView provideView() {
    return proxyProvideView(module);
  }

  /**
   * Returns the module's stored view as is, passed with the message that null is not allowed.
   */
  public static InvoiceDetailView proxyProvideView(InvoiceDetailModule module) {
    return e_2.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
