/*
 * Supplies the HomeView stored in a SkyPlayModule, either from its own module field or, through
 * the static method, from a module passed in.
 */
package br.com.prisavex.selfcare.features.skyPlay.di;

import br.com.prisavex.selfcare.features.skyPlay.home.HomeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkyPlayRepositoryProvider implements Factory<HomeView> {
  private SkyPlayModule module;

  @Override
  public HomeView get() {
    return provideRepository();
  }

  public HomeView provideRepository() {
    return provideRepository(module);
  }

  public static HomeView provideRepository(SkyPlayModule instance) {
    // A null view throws a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.getRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
