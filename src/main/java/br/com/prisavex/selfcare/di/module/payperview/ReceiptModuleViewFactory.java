/*
 * Returns the ReceiptView held by a ReceiptModule; get forwards the module field to the static
 * provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.ReceiptView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptModuleViewFactory implements Factory<ReceiptView> {
  private ReceiptModule module;
  
  @Override
  public ReceiptView get() {
    return provide(module);
  }
  
  public static ReceiptView provide(ReceiptModule instance) {
    // A null stored view raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
