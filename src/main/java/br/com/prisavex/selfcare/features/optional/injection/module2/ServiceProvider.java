/*
 * Obtains the OptionalView from the feature module; the component calls the static provideView to
 * feed that view into the OptionalPresenter.
 */
package br.com.prisavex.selfcare.features.optional.injection.module2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.optional.detail.OptionalView;

public final class ServiceProvider implements Factory<OptionalView> {

  private PresenterHolder featureModule;


  @Override
  public OptionalView get() {
    return provideView(featureModule);

  }

  /**
   * Fails with a NullPointerException if the module returns no view.
   */
  public static OptionalView provideView(PresenterHolder instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
