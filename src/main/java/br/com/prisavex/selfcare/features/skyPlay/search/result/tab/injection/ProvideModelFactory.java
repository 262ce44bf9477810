/*
 * Hands the view held by a SearchTabResultModule to the component, failing with a
 * NullPointerException when the module holds null.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.tab.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.skyPlay.search.result.tab.SearchTabResultView;

public final class ProvideModelFactory implements Factory<SearchTabResultView> {
  private SearchTabResultModule module;

  @Override
  public SearchTabResultView get() {
    return provideModel(module);
  }

  /**
   * Called directly by DaggerSearchTabResultComponent each time it builds a presenter.
   */
  public static SearchTabResultView provideModel(SearchTabResultModule instance) {
    return Preconditions.checkNotNull(
        instance.getModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
