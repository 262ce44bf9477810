/*
 * Creates presenters through ExploreModule. The component calls the static providePresenter with
 * ready arguments. The instance form reads the view and interactor from its providers on each
 * call.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.component;

import br.com.prisavex.selfcare.features.skyPlay.explore.ExplorePresenter;
import br.com.prisavex.selfcare.features.skyPlay.explore.ExploreView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExplorePresenterFactory implements Factory<ExplorePresenter> {

  private ExploreModule module;

  private Provider<ExploreView> viewProvider;

  private Provider<ChannelInteractor> interactorProvider;

  @Override
  public ExplorePresenter get() {
    return providePresenter();
  }

  public ExplorePresenter providePresenter() {
    return providePresenter(module, viewProvider.get(), interactorProvider.get());
  }

  public static ExplorePresenter providePresenter(
      ExploreModule module, ExploreView view, ChannelInteractor interactor) {
    // A null presenter from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(view, interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
