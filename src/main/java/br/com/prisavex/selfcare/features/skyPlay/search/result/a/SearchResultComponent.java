package br.com.prisavex.selfcare.features.skyPlay.search.result.a;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultFragment;
import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultFragment_MembersInjector;
import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultPresenter;

/**
 * Injector for SearchResultFragment, built only through Builder. It keeps the module and app
 * component it was built with and creates a new presenter on every inject call.
 */
public final class SearchResultComponent implements SearchResultInjector {
  private final SearchResultModule module;

  private final AppComponent appComponent;

  private SearchResultComponent(SearchResultModule searchResultModule,
      AppComponent appComponent) {
    this.module = searchResultModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view comes from the module and both interactors come from the app component on each call,
   * so nothing is cached between injections.
   */
  private SearchResultPresenter createPresenter() {
    return SearchResultPresenterFactory.provideSearchResultPresenter(module, SearchResultFactoryProvider.provideSearchResultView(module), a.a.e_2.a(appComponent.getSkyPlayInteractor(), "Cannot return null from a non-@Nullable component method"), a.a.e_2.a(appComponent.getGuideInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SearchResultFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is set first, then analytics, Firebase tracker, remote config and UI component,
   * all from appComponent. Returns the same instance it was given.
   */
  private SearchResultFragment injectFragment(SearchResultFragment instance) {
    SearchResultFragment_MembersInjector.injectPresenter(instance, createPresenter());
    SearchResultFragment_MembersInjector.injectAnalytics(instance, a.a.e_2.a(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    SearchResultFragment_MembersInjector.injectFirebaseTracker(instance, a.a.e_2.a(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
    SearchResultFragment_MembersInjector.injectRemoteConfig(instance, a.a.e_2.a(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    SearchResultFragment_MembersInjector.injectUiComponent(instance, a.a.e_2.a(appComponent.getUiComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SearchResultModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(SearchResultModule module) {
      this.module = a.a.e_2.a(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = a.a.e_2.a(appComponent);
      return this;
    }

    /**
     * The component gets exactly the module and app component set here. Calling build twice gives
     * two components that share them.
     */
    public br.com.prisavex.selfcare.features.skyPlay.search.result.a.SearchResultInjector build() {
      a.a.e_2.a(module, SearchResultModule.class);
      a.a.e_2.a(appComponent, AppComponent.class);
      return new br.com.prisavex.selfcare.features.skyPlay.search.result.a.SearchResultComponent(module, appComponent);
    }
  }
}
