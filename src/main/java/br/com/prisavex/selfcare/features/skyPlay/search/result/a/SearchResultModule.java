/*
 * Holds the SearchResultView given at construction and builds the search result presenter from it
 * plus a channel and a guide interactor. The factories read the view through getPresenterFactory
 * and pass it back into providePresenter, so the presenter gets the view the module was built
 * with.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.a;

import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultPresenter;
import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultPresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.GuideInteractor;

public class SearchResultModule {

  private SearchResultView presenterFactory;

  public SearchResultModule(SearchResultView presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public SearchResultView getPresenterFactory() {
    return presenterFactory;
  }

  /**
   * Each call returns a new SearchResultPresenterImpl; no instance is kept by the module.
   */
  public SearchResultPresenter providePresenter(
          SearchResultView presenterFactory,
          ChannelInteractor skyPlayInteractor,
          GuideInteractor guideInteractor) {
    return new SearchResultPresenterImpl(presenterFactory, skyPlayInteractor, guideInteractor);
  }
}
