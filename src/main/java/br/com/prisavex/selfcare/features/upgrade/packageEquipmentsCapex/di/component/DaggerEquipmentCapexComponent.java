/*
 * Dagger component that supplies a PackageEquipmentCapexActivity with an EquipmentsPresenter and
 * an analytics tracker. The Builder collects the EquipmentsPresenterFactory module and the parent
 * AppComponent, and build() will not proceed without both. On inject(), the presenter is built
 * first from three AppComponent values: the upgrade package interactor, the session interactor and
 * the remote config. These are handed to EquipmentCapexProvider, and after that analytics is
 * fetched and set.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.di.component;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.EquipmentCapexActivityInjector;
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.PackageEquipmentCapexActivity;
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.factory.EquipmentCapexProvider;
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.factory.EquipmentsPresenterFactory;
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.presenter.EquipmentsPresenter;

public final class DaggerEquipmentCapexComponent implements EquipmentCapexComponent {
  private final EquipmentsPresenterFactory module;

  private final AppComponent appComponent;

  private DaggerEquipmentCapexComponent(final EquipmentsPresenterFactory module,
      final AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three AppComponent values are null-checked in argument order, so a null upgrade interactor
   * throws before the session or remote config getters are called; createPresenter runs once per
   * injection.
   */
  private EquipmentsPresenter providePresenter() {
    return EquipmentCapexProvider.providePresenter(module, Preconditions.checkNotNull(appComponent.getUpgradePackageInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(final PackageEquipmentCapexActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is created and assigned before analytics is read, so a null analytics throws
   * after the presenter field is already set.
   */
  private PackageEquipmentCapexActivity injectActivity(
      final PackageEquipmentCapexActivity instance) {
    EquipmentCapexActivityInjector.injectPresenter(instance, providePresenter());
    EquipmentCapexActivityInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  public static final class Builder {
    private EquipmentsPresenterFactory module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(final EquipmentsPresenterFactory module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(final AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Either unset requirement raises IllegalStateException; the order in which module() and
     * appComponent() were called does not matter.
     */
    public EquipmentCapexComponent build() {
      Preconditions.checkBuilderRequirement(this.module, EquipmentsPresenterFactory.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerEquipmentCapexComponent(module, appComponent);
    }
  }
}
