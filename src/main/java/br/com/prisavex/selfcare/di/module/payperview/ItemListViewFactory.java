package br.com.prisavex.selfcare.di.module.payperview;

import a.a.b_2;
import a.a.e_2;
import br.com.prisavex.selfcare.ui.view.ItemListView;

public final class ItemListViewFactory implements b_2 {
  private ItemListModule module;

  @Override
  public Object b() {
    return provideView();
  }

  public ItemListView provideView() {
    return proxyProvideView(module);
  }

  /**
   * Hands back whatever view the module was built with, together with the no-null message.
   */
  public static ItemListView proxyProvideView(ItemListModule module) {
    return e_2.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
