/*
 * Dagger factory for the presenter. The static method is the path the component uses; it delegates
 * to the module and turns a null result into an exception.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.skyPlay.explore.detail.ExploreDetailPresenter;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.ExploreDetailView;

public final class ExploreDetailPresenterFactory implements Factory<ExploreDetailPresenter> {
  private ExploreDetailModule module;

  private Provider<ExploreDetailView> viewProvider;

  @Override
  public ExploreDetailPresenter get() {
    return provideExploreDetailPresenter(module, viewProvider.get());
  }

  public static ExploreDetailPresenter provideExploreDetailPresenter(ExploreDetailModule instance, ExploreDetailView view) {
    // A null from the module raises NullPointerException with this message, so a presenter that
    // reaches a caller is never null.
    return Preconditions.checkNotNull(instance.providePresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
