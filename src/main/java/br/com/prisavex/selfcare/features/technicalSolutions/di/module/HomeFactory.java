/*
 * Returns the IneligibilityView held by a HomeModule on each get() call, and throws a
 * NullPointerException with the given message if the module holds null.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.features.technicalSolutions.home.IneligibilityView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFactory implements Factory<IneligibilityView> {
  private HomeModule module;

  @Override
  public IneligibilityView get() {
    return provideHome();
  }

  public IneligibilityView provideHome() {
    // Both get() and this method end in the static check, so a null from getHome fails the same
    // way on either path.
    return provideHomeFor(module);
  }

  public static IneligibilityView provideHomeFor(HomeModule module) {
    return Preconditions.checkNotNull(
        module.getHome(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
