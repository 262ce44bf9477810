/*
 * Produces a SearchResultPresenter through a SearchResultModule. The instance path pulls the view,
 * channel interactor and guide interactor from three providers on every get, while the static path
 * takes them as arguments and is the one SearchResultComponent calls. Either way the module builds
 * the presenter and a null result is rejected.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.a;

import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultPresenter;
import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.GuideInteractor;

public final class SearchResultPresenterFactory implements dagger.internal.Factory {
  private SearchResultModule module;

  /**
   * Each provider is queried anew on every providePresenter call, so whether the presenter shares
   * these objects with others depends on what the provider returns.
   */
  private javax.inject.Provider<SearchResultView> presenterFactoryProvider;

  private javax.inject.Provider<ChannelInteractor> interactorProvider;

  private javax.inject.Provider<GuideInteractor> guideInteractorProvider;

  public SearchResultPresenterFactory(SearchResultModule module, javax.inject.Provider<SearchResultView> presenterFactoryProvider, javax.inject.Provider<ChannelInteractor> interactorProvider, javax.inject.Provider<GuideInteractor> guideInteractorProvider) {
    this.module = module;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.guideInteractorProvider = guideInteractorProvider;
  }

  @Override
  public Object get() {
    return providePresenter();
  }
  public SearchResultPresenter providePresenter() {
    return provideSearchResultPresenter(module, presenterFactoryProvider.get(), interactorProvider.get(), guideInteractorProvider.get());
  }

  public static SearchResultPresenter provideSearchResultPresenter(
      SearchResultModule instance, SearchResultView presenterFactory,
      ChannelInteractor skyPlayInteractor, GuideInteractor guideInteractor) {
    // Throws NullPointerException with the quoted message if the module's providePresenter returns
    // null.
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(presenterFactory, skyPlayInteractor, guideInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
