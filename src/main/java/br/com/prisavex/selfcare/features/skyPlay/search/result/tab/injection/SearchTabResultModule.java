/*
 * Carries the SearchTabResultView for one result tab into the dependency graph and exposes the
 * concrete presenter under its interface type.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.tab.injection;

import br.com.prisavex.selfcare.features.skyPlay.search.result.tab.SearchTabResultPresenter;
import br.com.prisavex.selfcare.features.skyPlay.search.result.tab.SearchTabResultPresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.search.result.tab.SearchTabResultView;

public class SearchTabResultModule {

  private SearchTabResultView model;

  public SearchTabResultModule(SearchTabResultView model) {
    this.model = model;
  }

  public SearchTabResultView getModel() {
    return model;
  }

  /**
   * Returns the argument unchanged; widening it to the interface type is the whole effect.
   */
  public SearchTabResultPresenter bindPresenter(SearchTabResultPresenterImpl presenterImpl) {
    return presenterImpl;
  }
}
