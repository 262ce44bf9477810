/*
 * Fills an UpgradeDialog's presenter and analytics fields, using a view held by an UpgradeModule
 * and services taken from an AppComponent. A Builder must receive both before build. Each inject
 * call then creates a new presenter from the module's view plus the Firebase, remote config and
 * session objects, and hands over the analytics object. Null returns from the AppComponent getters
 * are turned into NullPointerExceptions at injection time.
 */
package br.com.prisavex.selfcare.features.skyPlay.upgrade.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeDialog;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeDialogInjector;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradePresenter;
import dagger.internal.Preconditions;

public final class UpgradeComponentImpl implements UpgradeComponent {
  private final AppComponent appComponent;

  private final UpgradeModule module;

  private UpgradeComponentImpl(UpgradeModule upgradeModuleParam, AppComponent appComponentParam) {
    this.module = upgradeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, so two dialogs injected by one component never share a
   * presenter. It fails with a NullPointerException if the module holds no view or any
   * AppComponent getter returns null.
   */
  private UpgradePresenter createUpgradePresenter() {
    return UpgradePresenterFactory.provideUpgradePresenter(
        module,
        UpgradeDependencyFactory.provideDependency(module),
        Preconditions.checkNotNull(
            appComponent.getFirebase(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getRemoteConfig(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(UpgradeDialog upgradeDialog) {
    injectDialog(upgradeDialog);
  }

  /**
   * The presenter is set first, then analytics; inject discards the returned instance.
   */
  private UpgradeDialog injectDialog(UpgradeDialog instance) {
    UpgradeDialogInjector.injectPresenter(instance, createUpgradePresenter());
    UpgradeDialogInjector.injectAnalytics(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private UpgradeModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(UpgradeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was never called, and the setters reject null, so a built component
     * always holds a module and an AppComponent.
     */
    public UpgradeComponent build() {
      Preconditions.checkBuilderRequirement(module, UpgradeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpgradeComponentImpl(module, appComponent);
    }
  }
}
