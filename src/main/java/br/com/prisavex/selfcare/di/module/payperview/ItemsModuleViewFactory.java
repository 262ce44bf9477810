/*
 * Returns the ItemsView kept in an ItemsModule; the instance get delegates to the static provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.ItemsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemsModuleViewFactory implements Factory<ItemsView> {
  private ItemsModule module;
  
  @Override
  public ItemsView get() {
    return provide(module);
  }
  
  public static ItemsView provide(ItemsModule instance) {
    // A null stored view raises NullPointerException here.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
