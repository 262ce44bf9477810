/*
 * Builds the dependencies of ExploreDetailTabFragment from an ExploreDetailTabModule and an
 * AppComponent, both supplied through the Builder and checked in build(). On each inject call a
 * new ExploreDetailTabPresenterImpl is built from the module's view plus three app-level objects
 * taken from AppComponent. The presenter is passed through the module's providePresenter and set
 * on the fragment, together with the analytics tracker. Nothing is cached, so every injection gets
 * a new presenter.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.ExploreDetailTabFragment;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.ExploreDetailTabFragmentInjector;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.ExploreDetailTabPresenter;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.ExploreDetailTabPresenterImpl;

import dagger.internal.Preconditions;

public final class DaggerExploreDetailTabComponent implements ExploreDetailTabComponent {
  private final ExploreDetailTabModule exploreDetailTabModule;

  private final AppComponent appComponent;

  private DaggerExploreDetailTabComponent(ExploreDetailTabModule exploreDetailTabModuleParam,
      AppComponent appComponentParam) {
    this.exploreDetailTabModule = exploreDetailTabModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If any of the three AppComponent getters returns null, checkNotNull throws
   * NullPointerException with this message, so a missing app-level binding shows up here rather
   * than inside the presenter.
   */
  private ExploreDetailTabPresenterImpl exploreDetailTabPresenterImpl() {
    return new ExploreDetailTabPresenterImpl(ExploreDetailTabViewFactory.proxyProvideView(exploreDetailTabModule), Preconditions.checkNotNull(appComponent.getSkyPlayInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sends the concrete presenter through the module, so the fragment receives whatever
   * providePresenter returns, typed as the interface.
   */
  private ExploreDetailTabPresenter exploreDetailTabPresenter() {
    return ExploreDetailTabPresenterFactory.proxyProvidePresenter(exploreDetailTabModule, exploreDetailTabPresenterImpl());
  }

  @Override
  public void inject(ExploreDetailTabFragment target) {
    injectExploreDetailTabFragment(target);
  }

  /**
   * Both values come from fresh calls, so injecting the same fragment twice replaces its presenter
   * and tracker with new instances.
   */
  private ExploreDetailTabFragment injectExploreDetailTabFragment(
      ExploreDetailTabFragment instance) {
    ExploreDetailTabFragmentInjector.injectPresenter(instance, exploreDetailTabPresenter());
    ExploreDetailTabFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ExploreDetailTabModule exploreDetailTabModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument is rejected here with NullPointerException rather than later in build().
     */
    public Builder exploreDetailTabModule(ExploreDetailTabModule exploreDetailTabModule) {
      this.exploreDetailTabModule = Preconditions.checkNotNull(exploreDetailTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first; if either value is missing,
     * checkBuilderRequirement throws IllegalStateException naming the missing class.
     */
    public ExploreDetailTabComponent build() {
      Preconditions.checkBuilderRequirement(exploreDetailTabModule, ExploreDetailTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExploreDetailTabComponent(exploreDetailTabModule, appComponent);
    }
  }
}
