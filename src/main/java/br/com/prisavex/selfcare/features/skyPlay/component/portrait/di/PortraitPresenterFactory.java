/*
 * Wraps PortraitModule.newPresenter as a presenter factory. PortraitComponentImpl calls the static
 * providePresenter directly, while get and presenter route through this instance's module and view
 * provider.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait.di;

import br.com.prisavex.selfcare.features.skyPlay.component.portrait.PortraitCarouselPresenter;
import br.com.prisavex.selfcare.features.skyPlay.component.portrait.PortraitCarouselView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortraitPresenterFactory implements Factory {
  private PortraitModule module;

  private Provider<PortraitCarouselView> viewProvider;

  @Override
  public Object get() {
    return presenter();
  }

  public PortraitCarouselPresenter presenter() {
    return providePresenter(module, viewProvider.get());
  }

  public static PortraitCarouselPresenter providePresenter(PortraitModule module,
      PortraitCarouselView view) {
    // Throws a NullPointerException with this message if the module returns null, so callers never
    // receive a null presenter.
    return Preconditions.checkNotNull(module.newPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
