/*
 * Exposes the module's view through a Factory; the component skips the instance methods and calls
 * the static proxyProvideView.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.injection;

import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.ExploreDetailTabView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreDetailTabViewFactory implements Factory<ExploreDetailTabView> {
  private ExploreDetailTabModule module;

  @Override
  public ExploreDetailTabView get() {
    return view();
  }

  public ExploreDetailTabView view() {
    return proxyProvideView(module);
  }

  public static ExploreDetailTabView proxyProvideView(ExploreDetailTabModule instance) {
    // A module constructed with a null view fails here with NullPointerException at the moment the
    // presenter is being built.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
