/*
 * Dagger factory that hands out the view held by the module. A null view is rejected with
 * NullPointerException instead of being passed to the presenter.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.skyPlay.explore.detail.ExploreDetailView;

public final class ExploreDetailViewFactory implements Factory<ExploreDetailView> {
  private ExploreDetailModule module;

  @Override
  public ExploreDetailView get() {
    return provideExploreDetailView(module);
  }

  public static ExploreDetailView provideExploreDetailView(ExploreDetailModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
