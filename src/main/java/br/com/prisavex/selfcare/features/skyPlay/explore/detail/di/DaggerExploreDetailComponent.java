/*
 * Builds the detail screen's object graph and injects the fragment. The builder needs both the
 * module and the app component. Each setter rejects null, and build() throws IllegalStateException
 * if either one was never set. inject() creates a fresh presenter from the module's view and takes
 * the analytics tracker from the app component, then writes both into the fragment.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.ExploreDetailFragment;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.ExploreDetailFragmentInjector;
import br.com.prisavex.selfcare.features.skyPlay.explore.detail.ExploreDetailPresenter;

public final class DaggerExploreDetailComponent implements ExploreDetailComponent {
  private final ExploreDetailModule exploreDetailModule;

  private final AppComponent appComponent;

  private DaggerExploreDetailComponent(ExploreDetailModule exploreDetailModuleParam, AppComponent appComponentParam) {
    this.exploreDetailModule = exploreDetailModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so every call yields a new presenter. It is bound to the view the module
   * was built with.
   */
  private ExploreDetailPresenter providePresenter() {
    return ExploreDetailPresenterFactory.provideExploreDetailPresenter(exploreDetailModule, ExploreDetailViewFactory.provideExploreDetailView(exploreDetailModule));
  }

  @Override
  public void inject(ExploreDetailFragment fragment) {
    injectFragment(fragment);
  }

  private ExploreDetailFragment injectFragment(ExploreDetailFragment instance) {
    // The presenter is assigned before analytics. Both must be in place before the fragment's
    // onCreateView.
    ExploreDetailFragmentInjector.setPresenter(instance, providePresenter());
    // If the app component returns a null tracker, this throws NullPointerException with the given
    // message instead of injecting null.
    ExploreDetailFragmentInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ExploreDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(ExploreDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExploreDetailComponent build() {
      // Throws IllegalStateException naming the missing class, for example when setModule was
      // never called.
      Preconditions.checkBuilderRequirement(module, ExploreDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExploreDetailComponent(module, appComponent);
    }
  }
}
