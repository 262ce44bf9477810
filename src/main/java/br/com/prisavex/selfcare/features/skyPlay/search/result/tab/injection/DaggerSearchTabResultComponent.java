/*
 * Builds the object graph for the search result tab. A Builder collects a SearchTabResultModule
 * and an AppComponent, build() checks that both were set, and inject() then fills a
 * SearchTabResultFragment. Each inject call constructs a fresh SearchTabResultPresenterImpl from
 * three things: the module's view, plus the sky play and session interactors taken from the
 * AppComponent. It passes that presenter through the module's bindPresenter, then stores the
 * result and the AppComponent's analytics on the fragment through SearchTabResultInjections.
 * Nothing is cached between calls, so injecting twice yields two distinct presenters.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.tab.injection;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.search.result.tab.SearchTabResultFragment;
import br.com.prisavex.selfcare.features.skyPlay.search.result.tab.SearchTabResultInjections;
import br.com.prisavex.selfcare.features.skyPlay.search.result.tab.SearchTabResultPresenter;
import br.com.prisavex.selfcare.features.skyPlay.search.result.tab.SearchTabResultPresenterImpl;

public final class DaggerSearchTabResultComponent implements SearchTabResultComponent {
  private final br.com.prisavex.selfcare.di.app.component.AppComponent appComponent;

  private final SearchTabResultModule searchTabResultModule;

  private DaggerSearchTabResultComponent(
      SearchTabResultModule searchTabResultModule, AppComponent appComponent) {
    this.searchTabResultModule = searchTabResultModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every AppComponent getter is wrapped in checkNotNull, so a null interactor fails here with a
   * NullPointerException rather than later inside the presenter.
   */
  private SearchTabResultPresenterImpl createTabPresenter() {
    return new SearchTabResultPresenterImpl(
        ProvideModelFactory.provideModel(this.searchTabResultModule),
        Preconditions.checkNotNull(
            this.appComponent.getSkyPlayInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            this.appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private SearchTabResultPresenter providePresenter() {
    return ProvidePresenterFactory.providePresenter(
        searchTabResultModule, createTabPresenter());
  }

  @Override
  public void inject(SearchTabResultFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is set before analytics, and both are obtained at the moment of injection, so
   * the AppComponent must be able to supply them whenever inject is called.
   */
  private SearchTabResultFragment injectFragment(SearchTabResultFragment instance) {
    SearchTabResultInjections.setPresenter(instance, providePresenter());
    SearchTabResultInjections.setAnalytics(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SearchTabResultModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(SearchTabResultModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; the setters themselves
     * reject null with a NullPointerException.
     */
    public SearchTabResultComponent build() {
      Preconditions.checkBuilderRequirement(module, SearchTabResultModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchTabResultComponent(module, appComponent);
    }
  }
}
