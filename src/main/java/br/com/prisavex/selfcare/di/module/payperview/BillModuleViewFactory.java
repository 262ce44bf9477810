/*
 * Hands out the BillView stored in a BillModule through a static provide that get delegates to.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.BillView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillModuleViewFactory implements Factory<BillView> {
  private BillModule module;
  
  @Override
  public BillView get() {
    return provide(module);
  }
  
  public static BillView provide(BillModule instance) {
    // A null stored view fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
