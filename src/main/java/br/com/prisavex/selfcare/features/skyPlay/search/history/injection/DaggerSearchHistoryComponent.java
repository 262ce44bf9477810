/*
 * Builds the search-history dependency graph for a SearchHistoryFragment with Dagger. The Builder
 * collects a SearchHistoryModule and an AppComponent, build() checks that both were set, and
 * inject() fills the fragment. A presenter is assembled from the module's view and the app
 * component's SkyPlay interactor, then handed to the fragment together with the app's analytics.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.history.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.search.history.SearchHistoryFragment;
import br.com.prisavex.selfcare.features.skyPlay.search.history.SearchHistoryInjector;
import br.com.prisavex.selfcare.features.skyPlay.search.history.SearchPresenter;

import dagger.internal.Preconditions;

public final class DaggerSearchHistoryComponent implements SearchHistoryComponent {
  private final SearchHistoryModule searchHistoryModule;

  private final AppComponent appComponent;

  private DaggerSearchHistoryComponent(
      SearchHistoryModule searchHistoryModuleParam, AppComponent appComponentParam) {

    this.searchHistoryModule = searchHistoryModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so each call builds a new presenter and each inject gives the fragment its
   * own. A null interactor from the app component throws NullPointerException.
   */
  private SearchPresenter getPresenter() {
    return SearchHistoryPresenterFactory.providePresenter(
        searchHistoryModule,
        SearchHistoryViewFactory.provideView(searchHistoryModule),
        Preconditions.checkNotNull(
            appComponent.getSkyPlayInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SearchHistoryFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is set first, then the event tracker. A null analytics object from the app
   * component stops injection with a NullPointerException.
   */
  private SearchHistoryFragment injectFragment(SearchHistoryFragment instance) {
    SearchHistoryInjector.injectAnalytics(instance, getPresenter());
    SearchHistoryInjector.injectEventTracker(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SearchHistoryModule searchHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setSearchHistoryModule(SearchHistoryModule searchHistoryModule) {
      this.searchHistoryModule = Preconditions.checkNotNull(searchHistoryModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each requirement throws IllegalStateException when its setter was never called, so a graph
     * cannot be built with only one of its two inputs.
     */
    public SearchHistoryComponent build() {
      Preconditions.checkBuilderRequirement(searchHistoryModule, SearchHistoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchHistoryComponent(searchHistoryModule, appComponent);
    }
  }
}
