/*
 * Builds the MySky menu's dependencies from an AppComponent and a MySkyMenuPresenterFactory module
 * and uses them to populate a MenuMySkyFragment. Builder requires both inputs before build(), and
 * callers see the result as a MenuComponent2. inject copies four objects out of the AppComponent
 * into the fragment. It also builds a presenter through MenuMySkyFactory's static
 * providePresenter.
 */
package br.com.prisavex.selfcare.features.menuMySky.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.menuMySky.MenuMySkyFragment;
import br.com.prisavex.selfcare.features.menuMySky.MenuMySkyInjector;
import br.com.prisavex.selfcare.features.menuMySky.MenuMySkyPresenter;

public final class DaggerMenuMySkyComponent implements MenuComponent2 {
  private final AppComponent appComponent;

  private final MySkyMenuPresenterFactory menuMySkyModule;

  /**
   * Reached only through Builder.build(), after both values have passed the builder's null checks.
   */
  private DaggerMenuMySkyComponent(MySkyMenuPresenterFactory menuMySkyModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.menuMySkyModule = menuMySkyModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MenuMySkyFragment fragment) {
    injectActivity(fragment);
  }

  public static final class Builder {
    private MySkyMenuPresenterFactory menuMySkyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setMenuMySkyModule(MySkyMenuPresenterFactory menuMySkyModule) {
      this.menuMySkyModule = checkNotNull(menuMySkyModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException through checkBuilderRequirement when either setter was skipped,
     * before any component is created.
     */
    public MenuComponent2 build() {
      Preconditions.checkBuilderRequirement(menuMySkyModule, MySkyMenuPresenterFactory.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMenuMySkyComponent(menuMySkyModule, appComponent);
    }
  }

  /**
   * Positional arguments must follow providePresenter's order: getContext first, then
   * getSessionInteractor as the SessionSettings and getReminderInteractor. Next come
   * getRemoteConfig as the RemoteConfigRepository, getFirebase as the RemoteConfigManager,
   * getUpgradeInteractor as the AccountInteractor and getCacheRepository as the AppPreferences.
   */
  private MenuMySkyPresenter createPresenter() {
    return MenuMySkyFactory.providePresenter(menuMySkyModule, checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getReminderInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * getFirebase and getRemoteConfig are each called twice per inject, once for the fragment's own
   * field and once inside createPresenter.
   */
  private MenuMySkyFragment injectActivity(MenuMySkyFragment instance) {
    MenuMySkyInjector.injectActionsHelper(instance, checkNotNull(appComponent.getUiComponent(), "Cannot return null from a non-@Nullable component method"));
    MenuMySkyInjector.injectFirebase(instance, checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
    MenuMySkyInjector.injectAnalytics(instance, checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is built between the analytics and remoteConfigSky assignments. If any getter
    // inside createPresenter returns null, injection stops with remoteConfigSky still unset.
    MenuMySkyInjector.injectPresenter(instance, createPresenter());
    MenuMySkyInjector.injectRemoteConfig(instance, checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
