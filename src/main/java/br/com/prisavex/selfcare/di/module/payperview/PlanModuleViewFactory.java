/*
 * Returns the PlanView2 held by a PlanModule; get forwards the module field to the static provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.PlanView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanModuleViewFactory implements Factory<PlanView2> {
  private PlanModule module;
  
  @Override
  public PlanView2 get() {
    return provide(module);
  }
  
  public static PlanView2 provide(PlanModule instance) {
    // Throws NullPointerException when the stored view is null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
