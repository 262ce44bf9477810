package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.ui.view.PaymentMethodView;

public final class PaymentMethodViewFactory implements b_2 {
  private PaymentMethodModule module;

  @Override
  public Object b() {
    return provideView();
  }

  public PaymentMethodView provideView() {
    return proxyProvideView(module);
  }

  /**
   * Returns the module's stored view unchanged, passed with the message that null must not come
   * back.
   */
  public static PaymentMethodView proxyProvideView(PaymentMethodModule module) {
    return e_2.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
