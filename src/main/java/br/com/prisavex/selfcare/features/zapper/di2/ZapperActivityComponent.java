/*
 * Injects a ZapperActivity with its presenter, analytics, Firebase config and user preferences,
 * taking every service from an AppComponent and the view from a HomeModule. It can only be built
 * through Builder, which requires both parts before build succeeds, and it holds them unchanged
 * after that. Each inject call builds a fresh presenter through the static factory methods, with
 * every value the AppComponent returns null-checked.
 */
package br.com.prisavex.selfcare.features.zapper.di2;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.zapper.home.ZapperActivity;
import br.com.prisavex.selfcare.features.zapper.home.ZapperPresenter;

public final class ZapperActivityComponent implements ZapperActivityInjector {
  private final HomeModule module;

  private final AppComponent appComponent;

  private ZapperActivityComponent(HomeModule module, AppComponent appComponent) {

    this.module = module;

    this.appComponent = appComponent;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the view and six AppComponent services and passes them in the parameter order of
   * HomeModule_ProvidePresenterFactory. getCacheRepository fills the AppPreferences slot,
   * getFirebase the RemoteConfigManager slot and getSessionInteractor the SessionSettings slot. A
   * null from any component method throws NullPointerException before the presenter is built.
   */
  private ZapperPresenter providePresenter() {
    return HomeModule_ProvidePresenterFactory
        .providePresenter(
            module,
            HomeModule_ProvideViewFactory.provideView(module),
            Preconditions.checkNotNull(appComponent.getZapperInteractor(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getCacheRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getFirebase(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getSessionInteractor(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getRemoteInteractor(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getRemoteConfig(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ZapperActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is created first, then the other three fields are set; getFirebase and
   * getCacheRepository are called again here, separately from the calls made for the presenter.
   */
  private ZapperActivity injectActivity(ZapperActivity activity) {
    br.com.prisavex.selfcare.features.zapper.home.ZapperActivityInjector.injectPresenter(activity, providePresenter());
    br.com.prisavex.selfcare.features.zapper.home.ZapperActivityInjector.injectAnalytics(activity,
        Preconditions.checkNotNull(appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    br.com.prisavex.selfcare.features.zapper.home.ZapperActivityInjector.injectFirebaseConfig(activity,
        Preconditions.checkNotNull(appComponent.getFirebase(),
            "Cannot return null from a non-@Nullable component method"));
    br.com.prisavex.selfcare.features.zapper.home.ZapperActivityInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(appComponent.getCacheRepository(),
            "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  public static final class Builder {
    private HomeModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(HomeModule module) {
      // A null argument is rejected here with NullPointerException, so build only ever sees parts
      // that were never set, not explicit nulls.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setModule and setAppComponent must have been called; otherwise checkBuilderRequirement
     * throws IllegalStateException naming the missing class.
     */
    public ZapperActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ZapperActivityComponent(module, appComponent);
    }
  }
}
