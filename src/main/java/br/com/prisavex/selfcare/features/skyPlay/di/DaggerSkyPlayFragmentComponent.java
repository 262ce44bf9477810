/*
 * Assembles a SkyPlayFragment's dependencies from a SkyPlayModule and the app-wide component.
 * Builder.build requires both inputs, and inject then sets the fragment's presenter followed by
 * its analytics tracker. The presenter is a HomePresenterImpl made from the module's HomeView plus
 * the app's channel interactor and remote config.
 */
package br.com.prisavex.selfcare.features.skyPlay.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.home.HomePresenter;
import br.com.prisavex.selfcare.features.skyPlay.home.SkyPlayFragment;
import br.com.prisavex.selfcare.features.skyPlay.home.SkyPlayFragmentInjector;
import dagger.internal.Preconditions;

public final class DaggerSkyPlayFragmentComponent implements SkyPlayFragmentComponent {
  private final SkyPlayModule module;

  private final AppComponent appComponent;

  private DaggerSkyPlayFragmentComponent(SkyPlayModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is created on every inject call. The module's view is passed through
   * SkyPlayRepositoryProvider, and each app service is checked for null, so a missing one throws a
   * NullPointerException.
   */
  private HomePresenter createPresenter() {
    return SkyPlayPresenterProvider.providePresenter(
        module,
        SkyPlayRepositoryProvider.provideRepository(module),
        Preconditions.checkNotNull(
            appComponent.getSkyPlayInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getRemoteConfig(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SkyPlayFragment skyPlayFragment) {
    injectSkyPlayFragment(skyPlayFragment);
  }

  private SkyPlayFragment injectSkyPlayFragment(SkyPlayFragment instance) {
    // The presenter is set first. If analytics is then null, the fragment keeps the new presenter
    // but inject fails with a NullPointerException.
    SkyPlayFragmentInjector.setPresenter(instance, createPresenter());
    SkyPlayFragmentInjector.setAnalytics(instance, Preconditions.checkNotNull(
        appComponent.getAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SkyPlayModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(SkyPlayModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SkyPlayFragmentComponent build() {
      // Either missing input throws IllegalStateException here instead of failing later inside
      // inject.
      Preconditions.checkBuilderRequirement(module, SkyPlayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSkyPlayFragmentComponent(module, appComponent);
    }
  }
}
