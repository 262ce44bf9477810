/*
 * Supplies the TransferView held by a TransferModule. get() and provideView() both go through
 * proxyProvideView, which returns module.getView() and throws a NullPointerException when that
 * view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.ui.view.TransferView;

public final class TransferViewFactory implements Factory {
  private TransferModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public TransferView provideView() {
    return proxyProvideView(module);
  }

  public static TransferView proxyProvideView(TransferModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
