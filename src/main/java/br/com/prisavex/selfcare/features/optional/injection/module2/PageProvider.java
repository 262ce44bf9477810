/*
 * Adapts the feature module into an OptionalDetailPresenter: the static method hands an
 * OptionalPresenter to the module's asPresenter and returns the result.
 */
package br.com.prisavex.selfcare.features.optional.injection.module2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.optional.detail.OptionalDetailPresenter;
import br.com.prisavex.selfcare.features.optional.detail.OptionalPresenter;

public final class PageProvider implements Factory<OptionalDetailPresenter> {

  private Provider<OptionalPresenter> presenterProvider;

  private PresenterHolder featureModule;


  @Override
  public OptionalDetailPresenter get() {
    return providePresenter(featureModule, presenterProvider.get());

  }

  /**
   * A null result from asPresenter raises a NullPointerException here instead of reaching the
   * fragment.
   */
  public static OptionalDetailPresenter providePresenter(PresenterHolder instance,
                                                         OptionalPresenter presenter) {
    return Preconditions.checkNotNull(instance.asPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
