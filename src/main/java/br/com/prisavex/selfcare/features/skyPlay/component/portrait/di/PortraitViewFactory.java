/*
 * Exposes the module's stored carousel view as a factory, with the static provideView called
 * directly by PortraitComponentImpl.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait.di;

import br.com.prisavex.selfcare.features.skyPlay.component.portrait.PortraitCarouselView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortraitViewFactory implements Factory {
  private PortraitModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public PortraitCarouselView provideView() {
    return provideView(module);
  }

  public static PortraitCarouselView provideView(PortraitModule module) {
    // A module built with a null view fails here with a NullPointerException instead of passing
    // null on to the presenter.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
