/*
 * Dagger factory that yields the view held by a RentModule, throwing a NullPointerException when
 * the module holds none; the component calls provideView directly.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.RentSheetView;

public final class RentViewFactory implements Factory<RentSheetView> {
  private RentModule module;

  @Override
  public RentSheetView get() {
    return provideView(module);
  }

  public static RentSheetView provideView(RentModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
