/*
 * Supplies the PaymentView held by a PaymentModule. get() and provideView() both go through
 * proxyProvideView, which returns module.getView() and throws a NullPointerException when that
 * view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.ui.view.PaymentView;

public final class PaymentViewFactory implements Factory {
  private PaymentModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public PaymentView provideView() {
    return proxyProvideView(module);
  }

  public static PaymentView proxyProvideView(PaymentModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
