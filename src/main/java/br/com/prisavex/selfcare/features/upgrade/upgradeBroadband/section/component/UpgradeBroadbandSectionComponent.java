/*
 * Injects an UpgradeBroadbandConfirmationFragment with a confirmation presenter and an analytics
 * tracker, taken from a SignatureModule and an AppComponent that live as long as the component.
 * Setup runs builder, setModule, setAppComponent, then build. After that, each inject call builds
 * a fresh presenter, and the tracker is whatever the app component returns at that moment.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.component;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.UpgradeBroadbandConfirmationFragment;
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.UpgradeBroadbandConfirmationPresenter;
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.UpgradeBroadbandSectionInjector;

public final class UpgradeBroadbandSectionComponent implements SignatureComponent {
  private final AppComponent appComponent;

  private final SignatureModule module;

  private UpgradeBroadbandSectionComponent(SignatureModule signatureModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = signatureModule;
  }

  public static UpgradeBroadbandSectionComponentBuilder builder() {
    return new UpgradeBroadbandSectionComponentBuilder();
  }

  /**
   * The null-checked upgrade interactor from the app component fills provideSection's
   * AccountInteractor parameter, and the module's providePresenter then makes the presenter.
   */
  private UpgradeBroadbandConfirmationPresenter createSection() {
    return UpgradeBroadbandSectionProvidesFactory.provideSection(module, Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(UpgradeBroadbandConfirmationFragment upgradeBroadbandConfirmationFragment) {
    injectSection(upgradeBroadbandConfirmationFragment);
  }

  /**
   * The presenter is stored before analytics is fetched, so a null analytics getter throws
   * NullPointerException after the fragment already has its presenter.
   */
  private UpgradeBroadbandConfirmationFragment injectSection(UpgradeBroadbandConfirmationFragment upgradeBroadbandConfirmationFragment) {
    UpgradeBroadbandSectionInjector.injectSection(upgradeBroadbandConfirmationFragment, createSection());
    UpgradeBroadbandSectionInjector.injectAnalytics(upgradeBroadbandConfirmationFragment, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return upgradeBroadbandConfirmationFragment;
  }

  public static final class UpgradeBroadbandSectionComponentBuilder {
    private SignatureModule module;

    private AppComponent appComponent;

    private UpgradeBroadbandSectionComponentBuilder() {
    }

    /**
     * Null is refused at once with NullPointerException, so a null module fails here, while a
     * module that was never set is caught by build.
     */
    public UpgradeBroadbandSectionComponentBuilder setModule(SignatureModule upgradeModule) {
      this.module = Preconditions.checkNotNull(upgradeModule);
      return this;
    }

    public UpgradeBroadbandSectionComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Either requirement still unset makes build throw IllegalStateException.
     */
    public SignatureComponent build() {
      Preconditions.checkBuilderRequirement(module, SignatureModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpgradeBroadbandSectionComponent(module, appComponent);
    }
  }
}
