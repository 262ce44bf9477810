/*
 * Turns a concrete SearchTabResultPresenterImpl into the SearchTabResultPresenter interface by
 * passing it through the module's bindPresenter, and rejects a null result. The component calls
 * the static method with a presenter it has just built, whereas get() pulls the presenter from
 * viewProvider.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.tab.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import br.com.prisavex.selfcare.features.skyPlay.search.result.tab.SearchTabResultPresenter;
import br.com.prisavex.selfcare.features.skyPlay.search.result.tab.SearchTabResultPresenterImpl;

public final class ProvidePresenterFactory implements Factory<SearchTabResultPresenter> {
  private SearchTabResultModule module;

  private Provider<SearchTabResultPresenterImpl> viewProvider;

  @Override
  public SearchTabResultPresenter get() {
    return providePresenter(module, viewProvider.get());
  }

  /**
   * With the shown module, the returned object is the same instance that was passed in.
   */
  public static SearchTabResultPresenter providePresenter(
      SearchTabResultModule instance, SearchTabResultPresenterImpl presenterImpl) {
    return Preconditions.checkNotNull(
        instance.bindPresenter(presenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
