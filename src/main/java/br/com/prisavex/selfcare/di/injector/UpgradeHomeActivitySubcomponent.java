/*
 * Wires an UpgradeHomeActivity with three values: a ReceiptBundleView presenter, analytics, and
 * the session interactor. The presenter is built from a ProductModule view plus upgrade and
 * recommendation interactors taken from the AppComponent. The nested builder accepts the module
 * and the app component under two names each, and build refuses to run until both are set. inject
 * calls three static helpers on the activity-side class in a fixed order.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ProductModule;
import br.com.prisavex.selfcare.di.module.payperview.ProductModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ProductModuleViewFactory;
import br.com.prisavex.selfcare.presentation.ReceiptBundleView;
import br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivity;
import dagger.internal.Preconditions;

public final class UpgradeHomeActivitySubcomponent implements UpgradeHomeActivityInjector {
  private final ProductModule module;

  private final AppComponent appComponent;

  private UpgradeHomeActivitySubcomponent(ProductModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static UpgradeHomeActivitySubcomponentBuilder builder() {
    return new UpgradeHomeActivitySubcomponentBuilder();
  }

  /**
   * Arguments evaluate left to right: the module's view, then getUpgradeInteractor, then
   * getRecommendationInteractor. A null from the first getter throws NullPointerException before
   * the second is called.
   */
  private ReceiptBundleView providePresenter() {
    return ProductModulePresenterFactory.provide(
        module,
        ProductModuleViewFactory.provide(module),
        Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getRecommendationInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(UpgradeHomeActivity upgradeHomeActivity) {
    injectUpgradeHomeActivity(upgradeHomeActivity);
  }

  /**
   * The order is presenter, then analytics, then session interactor. A null from getAnalytics or
   * getSessionInteractor throws after the earlier helpers have already run. The helpers are fully
   * qualified to avoid the clash with this package's UpgradeHomeActivityInjector interface.
   */
  private UpgradeHomeActivity injectUpgradeHomeActivity(
      UpgradeHomeActivity instance) {
    br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivityInjector.injectDependency(
        instance,
        providePresenter());
    br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivityInjector.injectAnalytics(
        instance,
        Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivityInjector.injectInteractor(
        instance,
        Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class UpgradeHomeActivitySubcomponentBuilder {
    private ProductModule module;

    private AppComponent appComponent;

    private UpgradeHomeActivitySubcomponentBuilder() {
    }

    public UpgradeHomeActivitySubcomponentBuilder setModule(ProductModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UpgradeHomeActivitySubcomponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Alias for setModule with the same null check. Calling it after setModule simply replaces the
     * stored module.
     */
    public UpgradeHomeActivitySubcomponentBuilder upgradeHomeModule(ProductModule module) {
      return setModule(module);
    }

    /**
     * Alias for setAppComponent. A null argument throws NullPointerException just as the setter
     * does.
     */
    public UpgradeHomeActivitySubcomponentBuilder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when either field is still null,
     * whichever name was used to set it.
     */
    public UpgradeHomeActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, ProductModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpgradeHomeActivitySubcomponent(module, appComponent);
    }
  }
}
