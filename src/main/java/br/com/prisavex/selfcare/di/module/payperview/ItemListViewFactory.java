/*
 * Supplies the PayperviewListView held by an ItemListModule. get() and provideView() both go
 * through proxyProvideView, which returns module.getView() and throws a NullPointerException when
 * that view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.ui.view.PayperviewListView;

public final class ItemListViewFactory implements Factory {
  private ItemListModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public PayperviewListView provideView() {
    return proxyProvideView(module);
  }

  public static PayperviewListView proxyProvideView(ItemListModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
