/*
 * Supplies the OffersView held by an OffersModule. get() and provideView() both go through
 * proxyProvideView, which returns module.getView() and throws a NullPointerException when that
 * view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.ui.view.OffersView;

public final class OffersViewFactory implements Factory {
  private OffersModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public OffersView provideView() {
    return proxyProvideView(module);
  }

  public static OffersView proxyProvideView(OffersModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
