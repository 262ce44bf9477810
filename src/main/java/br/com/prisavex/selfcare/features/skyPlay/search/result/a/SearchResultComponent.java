/*
 * Assembles the dependencies of a search result fragment from a SearchResultModule and an app-wide
 * AppComponent. Callers get a Builder, supply both sources and call build; inject then creates a
 * fresh presenter and hands it, together with four objects read from the AppComponent, to the
 * fragment. Each AppComponent value is null-checked, so a component method returning null fails
 * with NullPointerException during injection rather than later inside the fragment.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.a;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultFragment;
import br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultPresenter;

public final class SearchResultComponent implements SearchResultInjector {
  private final SearchResultModule module;

  private final AppComponent appComponent;

  /**
   * Private so instances come only from Builder.build, which has already rejected a missing module
   * or AppComponent.
   */
  private SearchResultComponent(SearchResultModule searchResultModule,
      AppComponent appComponent) {
    this.module = searchResultModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view comes from the module through SearchResultFactoryProvider, which throws if the module
   * holds a null view; nothing is cached, so two inject calls give the fragment two distinct
   * presenters.
   */
  private SearchResultPresenter createPresenter() {
    return SearchResultPresenterFactory.provideSearchResultPresenter(module, SearchResultFactoryProvider.provideSearchResultView(module), dagger.internal.Preconditions.checkNotNull(appComponent.getSkyPlayInteractor(), "Cannot return null from a non-@Nullable component method"), dagger.internal.Preconditions.checkNotNull(appComponent.getGuideInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SearchResultFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is created and set first, then analytics, the getFirebase tracker, remote config
   * and the UI component used as content navigator; the same fragment passed in is returned.
   */
  private SearchResultFragment injectFragment(SearchResultFragment instance) {
    br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultInjector.injectPresenter(instance, createPresenter());
    br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultInjector.injectFirebaseTracker(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
    br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    br.com.prisavex.selfcare.features.skyPlay.search.result.SearchResultInjector.injectContentNavigator(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getUiComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SearchResultModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(SearchResultModule module) {
      // checkNotNull throws NullPointerException here, so a null argument never reaches build.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public br.com.prisavex.selfcare.features.skyPlay.search.result.a.SearchResultInjector build() {
      // checkBuilderRequirement throws IllegalStateException for a source that was never set, so
      // both setModule and setAppComponent must be called before build, in either order.
      dagger.internal.Preconditions.checkBuilderRequirement(module, SearchResultModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new br.com.prisavex.selfcare.features.skyPlay.search.result.a.SearchResultComponent(module, appComponent);
    }
  }
}
