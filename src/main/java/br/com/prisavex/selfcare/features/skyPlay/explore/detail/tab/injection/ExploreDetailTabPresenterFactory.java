/*
 * Wraps the module's providePresenter in a Factory. get() and presenter() both delegate to the
 * static proxyProvidePresenter, which the component also calls directly with a presenter it has
 * just built.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.injection;

import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.ExploreDetailTabPresenter;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.ExploreDetailTabPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreDetailTabPresenterFactory implements Factory<ExploreDetailTabPresenter> {
  private ExploreDetailTabModule module;

  private Provider<ExploreDetailTabPresenterImpl> presenterProvider;

  @Override
  public ExploreDetailTabPresenter get() {
    return presenter();
  }

  public ExploreDetailTabPresenter presenter() {
    // Each call pulls a value from presenterProvider, so repeated get() calls yield separate
    // presenters unless that provider returns the same instance.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static ExploreDetailTabPresenter proxyProvidePresenter(ExploreDetailTabModule instance,
      ExploreDetailTabPresenterImpl presenter) {
    // A null from providePresenter becomes a NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
