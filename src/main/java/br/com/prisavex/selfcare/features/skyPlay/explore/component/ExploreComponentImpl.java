/*
 * Builds the explore screen's dependencies from an ExploreModule and the app component. inject
 * makes a presenter from the module's view and the app component's sky play interactor, and takes
 * analytics from the app component. Nothing is cached, so each inject call makes a new presenter.
 * The builder needs both parts before build.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.component;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.explore.ExploreFragment;
import br.com.prisavex.selfcare.features.skyPlay.explore.ExploreFragmentInjector;
import br.com.prisavex.selfcare.features.skyPlay.explore.ExplorePresenter;

import dagger.internal.Preconditions;

public final class ExploreComponentImpl implements ExploreComponent {

  private final ExploreModule module;

  private final AppComponent appComponent;

  private ExploreComponentImpl(ExploreModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static ExploreComponentImpl.Builder builder() {
    return new ExploreComponentImpl.Builder();
  }

  private ExplorePresenter providePresenter() {
    // A null interactor from the app component fails here at once with a NullPointerException that
    // carries this message.
    return ExplorePresenterFactory.providePresenter(
        module,
        ExploreViewFactory.provideView(module),
        Preconditions.checkNotNull(
            appComponent.getSkyPlayInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ExploreFragment fragment) {
    injectFragment(fragment);
  }

  private ExploreFragment injectFragment(ExploreFragment instance) {
    ExploreFragmentInjector.setPresenter(instance, providePresenter());
    ExploreFragmentInjector.setAnalytics(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ExploreModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder module(ExploreModule module) {
      // Passing null fails right here, not later at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExploreComponent build() {
      // If module or appComponent was never set, build throws an IllegalStateException naming the
      // missing part.
      Preconditions.checkBuilderRequirement(module, ExploreModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new br.com.prisavex.selfcare.features.skyPlay.explore.component.ExploreComponentImpl(module, appComponent);
    }
  }
}
