/*
 * Supplies a SearchPresenter by asking the module to build one from a view and a
 * ChannelInteractor, and rejects a null result.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.history.injection;

import br.com.prisavex.selfcare.features.skyPlay.search.history.SearchHistoryView;
import br.com.prisavex.selfcare.features.skyPlay.search.history.SearchPresenter;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchHistoryPresenterFactory implements Factory<SearchPresenter> {
  private SearchHistoryModule searchHistoryModule;

  private Provider<SearchHistoryView> viewProvider;

  private Provider<ChannelInteractor> interactorProvider;

  /**
   * Resolves the view and the interactor from their providers on each call, then builds through
   * the static method.
   */
  @Override
  public SearchPresenter get() {
    return providePresenter(
        searchHistoryModule, viewProvider.get(), interactorProvider.get());
  }

  /**
   * Static, so the component can call it directly with values it already holds. A null from the
   * module throws NullPointerException with the given message.
   */
  public static SearchPresenter providePresenter(
      SearchHistoryModule searchHistoryModule, SearchHistoryView view, ChannelInteractor channelInteractor) {
    return Preconditions.checkNotNull(
        searchHistoryModule.providePresenter(view, channelInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
