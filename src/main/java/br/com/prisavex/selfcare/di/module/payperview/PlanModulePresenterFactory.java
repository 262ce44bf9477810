/*
 * Supplies a TotalsView: get takes a PlanView2 from viewProvider and hands it with the PlanModule
 * to the static provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.presentation.TotalsView;
import br.com.prisavex.selfcare.ui.view.PlanView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlanModulePresenterFactory implements Factory<TotalsView> {
  private PlanModule module;
  
  private Provider<PlanView2> viewProvider;
  
  @Override
  public TotalsView get() {
    return provide(module, viewProvider.get());
  }
  
  public static TotalsView provide(PlanModule instance, PlanView2 view) {
    // NullPointerException with this message if createPresenter returns null; a new presenter per
    // call otherwise.
    return Preconditions.checkNotNull(instance.createPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
