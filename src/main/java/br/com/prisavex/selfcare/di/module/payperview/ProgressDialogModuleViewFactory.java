/*
 * Returns the ProgressDialogView held by a ProgressDialogModule; get forwards the module field to
 * the static provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.ProgressDialogView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressDialogModuleViewFactory implements Factory<ProgressDialogView> {
  private ProgressDialogModule module;
  
  @Override
  public ProgressDialogView get() {
    return provide(module);
  }
  
  public static ProgressDialogView provide(ProgressDialogModule instance) {
    // A null stored view raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
