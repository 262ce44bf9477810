/*
 * Builds the remote-config viewer's dependencies from an AppComponent and a
 * RemoteConfigViewerPresenterFactory module and gives a RemoteConfigViewerActivity its presenter.
 * Builder needs both inputs before build(). inject builds the presenter from three AppComponent
 * getters through RemoteConfigViewerFactory's static providePresenter. It then stores the
 * presenter with the injector helper from the parent package.
 */
package br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.RemoteConfigPresenter;
import br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.RemoteConfigViewerActivity;

/**
 * Without an import, the simple name RemoteConfigViewerInjector resolves to the type in this
 * package, which this class implements. The helper with the same name lives in the parent package.
 */
public final class DaggerRemoteConfigViewerComponent implements RemoteConfigViewerInjector {
  private final AppComponent appComponent;

  private final RemoteConfigViewerPresenterFactory remoteConfigViewerModule;

  private DaggerRemoteConfigViewerComponent(RemoteConfigViewerPresenterFactory remoteConfigViewerModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.remoteConfigViewerModule = remoteConfigViewerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RemoteConfigViewerActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private RemoteConfigViewerPresenterFactory remoteConfigViewerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setRemoteConfigViewerModule(
        RemoteConfigViewerPresenterFactory remoteConfigViewerModule) {
      this.remoteConfigViewerModule = checkNotNull(remoteConfigViewerModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either setter was not called; the setters themselves
     * already reject null.
     */
    public RemoteConfigViewerInjector build() {
      Preconditions.checkBuilderRequirement(remoteConfigViewerModule, RemoteConfigViewerPresenterFactory.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRemoteConfigViewerComponent(remoteConfigViewerModule, appComponent);
    }
  }

  /**
   * Arguments follow providePresenter's order: getFirebase as the RemoteConfigManager,
   * getRemoteConfig as the RemoteConfigRepository and getSessionInteractor as the SessionSettings.
   * Each is null-checked first.
   */
  private RemoteConfigPresenter createPresenter() {
    return RemoteConfigViewerFactory.providePresenter(remoteConfigViewerModule, checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  private RemoteConfigViewerActivity injectActivity(RemoteConfigViewerActivity instance) {
    // Fully qualified because, in this package, the simple name would resolve to the interface
    // this class implements.
    br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.RemoteConfigViewerInjector.injectPresenter(instance, createPresenter());
    return instance;
  }
}
