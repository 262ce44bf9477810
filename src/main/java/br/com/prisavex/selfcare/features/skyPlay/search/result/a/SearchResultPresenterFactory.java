package br.com.prisavex.selfcare.features.skyPlay.search.result.a;

import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultPresenter;
import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.GuideInteractor;

public final class SearchResultPresenterFactory implements a.a.b_2 {
  private SearchResultModule module;

  private javax.a.a_2<SearchResultView> presenterFactoryProvider;

  private javax.a.a_2<ChannelInteractor> interactorProvider;

  private javax.a.a_2<GuideInteractor> guideInteractorProvider;

  @Override
  public Object b() {
    return providePresenter();
  }
  /**
   * Reads each provider once per call, so each presenter gets whatever those providers return at
   * that moment.
   */
  public SearchResultPresenter providePresenter() {
    return provideSearchResultPresenter(module, presenterFactoryProvider.b(), interactorProvider.b(), guideInteractorProvider.b());
  }

  /**
   * Static entry point that SearchResultComponent calls directly. The module builds the presenter,
   * and the result goes through the same non-null message call before it is returned.
   */
  public static SearchResultPresenter provideSearchResultPresenter(
      SearchResultModule instance, SearchResultView presenterFactory,
      ChannelInteractor skyPlayInteractor, GuideInteractor guideInteractor) {
    return a.a.e_2.a(instance.providePresenter(presenterFactory, skyPlayInteractor, guideInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
