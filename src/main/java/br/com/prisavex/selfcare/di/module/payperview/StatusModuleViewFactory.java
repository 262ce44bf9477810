/*
 * Returns the StatusView kept in a StatusModule; the instance get delegates to the static provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.StatusView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusModuleViewFactory implements Factory<StatusView> {
  private StatusModule module;
  
  @Override
  public StatusView get() {
    return provide(module);
  }
  
  public static StatusView provide(StatusModule instance) {
    // Throws NullPointerException with this message if the stored view is null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
