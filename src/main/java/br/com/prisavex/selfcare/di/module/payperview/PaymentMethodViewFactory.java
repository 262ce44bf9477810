/*
 * Supplies the PaymentMethodView held by a PaymentMethodModule. get() and provideView() both go
 * through proxyProvideView, which returns module.getView() and throws a NullPointerException when
 * that view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.ui.view.PaymentMethodView;

public final class PaymentMethodViewFactory implements Factory {
  private PaymentMethodModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public PaymentMethodView provideView() {
    return proxyProvideView(module);
  }

  public static PaymentMethodView proxyProvideView(PaymentMethodModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
