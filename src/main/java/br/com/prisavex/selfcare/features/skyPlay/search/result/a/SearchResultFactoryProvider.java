/*
 * Supplies the SearchResultView held by a SearchResultModule; get and providePresenterFactory both
 * delegate to the static provideSearchResultView with the module field.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.a;

import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultView;

public final class SearchResultFactoryProvider implements dagger.internal.Factory {
  private SearchResultModule module;

  @Override
  public Object get() {
    return providePresenterFactory();
  }
  public SearchResultView providePresenterFactory() {
    return provideSearchResultView(module);
  }

  public static SearchResultView provideSearchResultView(
      SearchResultModule instance) {
    // A module constructed with a null view fails here with NullPointerException carrying this
    // message.
    return dagger.internal.Preconditions.checkNotNull(instance.getPresenterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
