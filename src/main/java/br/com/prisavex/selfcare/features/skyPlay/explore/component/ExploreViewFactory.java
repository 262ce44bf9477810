/*
 * Supplies the module's view and fails with a NullPointerException if the module holds none. The
 * component calls the static form directly.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.component;

import br.com.prisavex.selfcare.features.skyPlay.explore.ExploreView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreViewFactory implements Factory<ExploreView> {

  private ExploreModule module;

  @Override
  public ExploreView get() {
    return provideView();
  }

  public ExploreView provideView() {
    return provideView(module);
  }

  public static ExploreView provideView(ExploreModule module) {
    return Preconditions.checkNotNull(
        module.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
