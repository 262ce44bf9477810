package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.ui.view.PaymentView;

public final class PaymentViewFactory implements b_2 {
  private PaymentModule module;

  @Override
  public Object b() {
    return provideView();
  }

  public PaymentView provideView() {
    return proxyProvideView(module);
  }

  /**
   * Returns the module's stored view, with the message that a null result is not permitted.
   */
  public static PaymentView proxyProvideView(PaymentModule module) {
    return e_2.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
