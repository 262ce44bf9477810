/*
 * Supplies an UpgradeBroadbandFragment with its presenter and analytics tracker, drawn from an
 * AppComponent and a DetailModule held for the component's life. Callers go through the builder,
 * set the module and the app component, build, then call inject. A new presenter is made on each
 * inject, while analytics comes straight from the app component.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.detail;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.UpgradeBroadbandFragment;
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.UpgradeBroadbandInjector;
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.UpgradeBroadbandPresenter;

public final class UpgradeBroadbandDetailComponent implements DetailComponent {
  private final AppComponent appComponent;

  private final DetailModule module;

  private UpgradeBroadbandDetailComponent(DetailModule upgradeBroadbandModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = upgradeBroadbandModule;
  }

  public static UpgradeBroadbandDetailComponentBuilder builder() {
    return new UpgradeBroadbandDetailComponentBuilder();
  }

  /**
   * The app component's upgrade interactor is null-checked and passed as the AccountInteractor
   * argument of provideDetail, which asks the module for the presenter.
   */
  private UpgradeBroadbandPresenter createDetail() {
    return UpgradeBroadbandDetailProvidesFactory.provideDetail(module, Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(UpgradeBroadbandFragment upgradeBroadbandFragment) {
    injectDetail(upgradeBroadbandFragment);
  }

  /**
   * The order here is the reverse of the capex component. The presenter is created and stored
   * first, so a null analytics getter fails only after the fragment already holds its presenter.
   */
  private UpgradeBroadbandFragment injectDetail(
      UpgradeBroadbandFragment upgradeBroadbandFragment) {
    UpgradeBroadbandInjector.injectDetail(upgradeBroadbandFragment, createDetail());
    UpgradeBroadbandInjector.injectAnalytics(upgradeBroadbandFragment, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return upgradeBroadbandFragment;
  }

  public static final class UpgradeBroadbandDetailComponentBuilder {
    private DetailModule module;

    private AppComponent appComponent;

    private UpgradeBroadbandDetailComponentBuilder() {
    }

    public UpgradeBroadbandDetailComponentBuilder setModule(DetailModule upgradeBroadbandModule) {
      this.module = Preconditions.checkNotNull(upgradeBroadbandModule);
      return this;
    }

    public UpgradeBroadbandDetailComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects a build with either dependency unset by throwing IllegalStateException. Because the
     * setters also refuse null, the component's fields are never null after construction.
     */
    public DetailComponent build() {
      Preconditions.checkBuilderRequirement(module, DetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpgradeBroadbandDetailComponent(module, appComponent);
    }
  }
}
