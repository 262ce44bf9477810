/*
 * Returns the ChargeView held by a ChargeModule; get just forwards the module field to the static
 * provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.ChargeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeModuleViewFactory implements Factory<ChargeView> {
  private ChargeModule module;
  
  @Override
  public ChargeView get() {
    return provide(module);
  }
  
  public static ChargeView provide(ChargeModule instance) {
    // Fails with NullPointerException when the module holds a null view.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
