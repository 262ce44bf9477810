/*
 * Gives a SuccessFragment its SuccessPresenter and analytics tracker, using a SuccessModule and an
 * AppComponent kept for the component's lifetime. The builder must receive both before build.
 * inject then creates a new presenter each time and copies the app component's analytics tracker
 * into the fragment.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.component;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.SuccessFragment;
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.SuccessPresenter;
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.UpgradePaymentInjector;

public final class UpgradePaymentComponent implements SuccessComponent {
  private final AppComponent appComponent;

  private final SuccessModule module;

  private UpgradePaymentComponent(SuccessModule upgradePaymentModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = upgradePaymentModule;
  }

  public static UpgradePaymentComponentBuilder builder() {
    return new UpgradePaymentComponentBuilder();
  }

  /**
   * The app component's subscription interactor, after a null check, is passed as the SessionStore
   * argument, and the module's provideRatingPresenter builds the presenter.
   */
  private SuccessPresenter createPayment() {
    return UpgradePaymentProvidesFactory.provideSummary(module, Preconditions.checkNotNull(appComponent.getSubscriptionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SuccessFragment upgradePaymentFragment) {
    injectPayment(upgradePaymentFragment);
  }

  /**
   * The presenter goes in before analytics, so a null analytics getter throws only after the
   * presenter field is already set.
   */
  private SuccessFragment injectPayment(SuccessFragment upgradePaymentFragment) {
    UpgradePaymentInjector.injectSectionCart(upgradePaymentFragment, createPayment());
    UpgradePaymentInjector.injectAnalytics(upgradePaymentFragment, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return upgradePaymentFragment;
  }

  public static final class UpgradePaymentComponentBuilder {
    private SuccessModule module;

    private AppComponent appComponent;

    private UpgradePaymentComponentBuilder() {
    }

    public UpgradePaymentComponentBuilder setModule(SuccessModule upgradePaymentModule) {
      this.module = Preconditions.checkNotNull(upgradePaymentModule);
      return this;
    }

    public UpgradePaymentComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset module or app component stops the build with IllegalStateException.
     */
    public SuccessComponent build() {
      Preconditions.checkBuilderRequirement(module, SuccessModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpgradePaymentComponent(module, appComponent);
    }
  }
}
