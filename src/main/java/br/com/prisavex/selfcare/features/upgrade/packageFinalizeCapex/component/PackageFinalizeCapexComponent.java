/*
 * Assembles a PackageFinalizeCapexActivity's dependencies from an app-wide AppComponent and a
 * feature module. A caller takes the builder, sets both the module and the app component, calls
 * build, then calls inject with the activity. inject fills the activity's analytics field first
 * and its presenter second. Each inject call creates a fresh presenter, while the module and app
 * component are held for the component's lifetime and shared by every injection.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.component;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.PackageFinalizeCapexActivity;
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.PackageFinalizeCapexInjector;
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.module.PackageFinalizeCapexModule;
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.module.PackageFinalizeCapexProvidesFactory;
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.presenter.FinalizeCapexPresenter;

public final class PackageFinalizeCapexComponent implements br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.di.component.PackageFinalizeCapexComponent {
  private final AppComponent appComponent;

  private final PackageFinalizeCapexModule module;

  private PackageFinalizeCapexComponent(PackageFinalizeCapexModule packageFinalizeCapexModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = packageFinalizeCapexModule;
  }

  public static PackageFinalizeCapexComponentBuilder builder() {
    return new PackageFinalizeCapexComponentBuilder();
  }

  /**
   * Fetches three values from the app component and null-checks each, so a null getter result
   * throws NullPointerException. They are passed in the order upgrade-package interactor, session
   * interactor, upgrade interactor, filling the factory method's UpgradeInteractor,
   * SessionSettings and AccountInteractor parameters in that order.
   */
  private FinalizeCapexPresenter createViewModel() {
    return PackageFinalizeCapexProvidesFactory.providePackageFinalizeCapex(module, Preconditions.checkNotNull(appComponent.getUpgradePackageInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PackageFinalizeCapexActivity packageFinalizeCapexActivity) {
    injectActivity(packageFinalizeCapexActivity);
  }

  /**
   * Analytics is injected before the presenter, so a null analytics getter throws before any
   * presenter is created. The same activity is returned.
   */
  private PackageFinalizeCapexActivity injectActivity(PackageFinalizeCapexActivity packageFinalizeCapexActivity) {
    PackageFinalizeCapexInjector.injectAnalytics(packageFinalizeCapexActivity, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    PackageFinalizeCapexInjector.injectPresenter(packageFinalizeCapexActivity, createViewModel());
    return packageFinalizeCapexActivity;
  }

  public static final class PackageFinalizeCapexComponentBuilder {
    private PackageFinalizeCapexModule module;

    private AppComponent appComponent;

    private PackageFinalizeCapexComponentBuilder() {
    }

    public PackageFinalizeCapexComponentBuilder setModule(
        PackageFinalizeCapexModule packageFinalizeCapexModuleModule) {
      this.module = Preconditions.checkNotNull(packageFinalizeCapexModuleModule);
      return this;
    }

    public PackageFinalizeCapexComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called. A missing module or app component makes
     * checkBuilderRequirement throw IllegalStateException instead of building a component that
     * would fail later.
     */
    public br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.di.component.PackageFinalizeCapexComponent build() {
      Preconditions.checkBuilderRequirement(module, PackageFinalizeCapexModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PackageFinalizeCapexComponent(module, appComponent);
    }
  }
}
