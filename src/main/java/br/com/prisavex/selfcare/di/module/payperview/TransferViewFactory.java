package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.ui.view.TransferView;

public final class TransferViewFactory implements b_2 {
  private TransferModule module;

  @Override
  public Object b() {
    return provideView();
  }

  public TransferView provideView() {
    return proxyProvideView(module);
  }

  /**
   * Returns the module's stored view, passed along with the message that null is not allowed here.
   */
  public static TransferView proxyProvideView(TransferModule module) {
    return e_2.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
