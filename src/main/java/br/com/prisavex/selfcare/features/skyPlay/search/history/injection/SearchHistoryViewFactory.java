/*
 * Supplies the module's stored SearchHistoryView through one static method shared by get() and the
 * component.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.history.injection;

import br.com.prisavex.selfcare.features.skyPlay.search.history.SearchHistoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHistoryViewFactory implements Factory<SearchHistoryView> {
  private SearchHistoryModule searchHistoryModule;

  @Override
  public SearchHistoryView get() {
    return provideView(searchHistoryModule);
  }

  /**
   * Throws NullPointerException when the module was constructed with a null view.
   */
  public static SearchHistoryView provideView(SearchHistoryModule searchHistoryModule) {
    return Preconditions.checkNotNull(
        searchHistoryModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
