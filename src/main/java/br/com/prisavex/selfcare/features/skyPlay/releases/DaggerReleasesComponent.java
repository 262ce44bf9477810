/*
 * Wires a ReleasesFragment's dependencies. The Builder collects a ReleasesModule and an
 * AppComponent, and build() creates the component. Each inject() builds a fresh presenter from the
 * module's view plus the AppComponent's interactor and remote config, then stores that presenter
 * and the analytics tracker on the fragment.
 */
package br.com.prisavex.selfcare.features.skyPlay.releases;

import br.com.prisavex.selfcare.di.app.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerReleasesComponent implements ReleasesComponent {
  private final ReleasesModule releasesModule;

  private final AppComponent appComponent;

  private DaggerReleasesComponent(ReleasesModule releasesModule, AppComponent appComponent) {
    this.releasesModule = releasesModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call. A null returned by the AppComponent fails here with a
   * NullPointerException carrying the message below, instead of reaching the presenter.
   */
  private ReleasesPresenter getPresenter() {
    ReleasesModule module = this.releasesModule;
    return ReleasesPresenterFactory.proxyProvidePresenter(module, ReleasesViewFactory.proxyGetView(module),
        Preconditions.checkNotNull(appComponent.getSkyPlayInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(final ReleasesFragment releasesFragment) {
    injectFragment(releasesFragment);
  }

  /**
   * Injects the presenter before analytics. Both are written straight into the fragment's
   * package-private fields through ReleasesFragmentInjector.
   */
  private ReleasesFragment injectFragment(final ReleasesFragment fragment) {
    ReleasesFragmentInjector.injectPresenter(fragment, getPresenter());
    ReleasesFragmentInjector.injectAnalytics(fragment, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  public static final class Builder {
    private ReleasesModule releasesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder releasesModule(final ReleasesModule releasesModule) {
      this.releasesModule = Preconditions.checkNotNull(releasesModule);
      return this;
    }

    public Builder appComponent(final AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters reject null, and build() fails if either dependency was never set, so a built
     * component always holds both.
     */
    public ReleasesComponent build() {
      Preconditions.checkBuilderRequirement(releasesModule, ReleasesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReleasesComponent(releasesModule, appComponent);
    }
  }
}
