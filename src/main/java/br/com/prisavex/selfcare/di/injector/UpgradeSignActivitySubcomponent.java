/*
 * Wires an UpgradeSignActivity with a single ToggleView presenter. The presenter combines a
 * ReceiptModule view with the guide interactor factory, the upgrade interactor and the session
 * interactor from an AppComponent. The nested builder takes the module and the app component under
 * two names each and checks that both are present in build. inject passes the presenter to the
 * activity-side injectDependency helper and sets nothing else.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ReceiptModule;
import br.com.prisavex.selfcare.di.module.payperview.ReceiptModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ReceiptModuleViewFactory;
import br.com.prisavex.selfcare.presentation.ToggleView;
import br.com.prisavex.selfcare.ui.activity.UpgradeSignActivity;
import dagger.internal.Preconditions;

public final class UpgradeSignActivitySubcomponent implements UpgradeSignActivityInjector {
  private final ReceiptModule module;

  private final AppComponent appComponent;

  private UpgradeSignActivitySubcomponent(ReceiptModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static UpgradeSignActivitySubcomponentBuilder builder() {
    return new UpgradeSignActivitySubcomponentBuilder();
  }

  /**
   * The arguments run in order: the module's view, the guide interactor factory, the upgrade
   * interactor, then the session interactor. The first null getter result throws
   * NullPointerException with the given message, and the getters after it never run.
   */
  private ToggleView providePresenter() {
    return ReceiptModulePresenterFactory.provide(
        module,
        ReceiptModuleViewFactory.provide(module),
        Preconditions.checkNotNull(appComponent.getGuideInteractorFactory(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method")
    );
  }

  @Override
  public void inject(UpgradeSignActivity upgradeSignActivity) {
    injectUpgradeSignActivity(upgradeSignActivity);
  }

  /**
   * The helper is fully qualified because this package's UpgradeSignActivityInjector interface has
   * the same simple name.
   */
  private UpgradeSignActivity injectUpgradeSignActivity(
      UpgradeSignActivity instance) {
    br.com.prisavex.selfcare.ui.activity.UpgradeSignActivityInjector.injectDependency(
        instance,
        providePresenter());
    return instance;
  }

  public static final class UpgradeSignActivitySubcomponentBuilder {
    private ReceiptModule module;

    private AppComponent appComponent;

    private UpgradeSignActivitySubcomponentBuilder() {
    }

    public UpgradeSignActivitySubcomponentBuilder setModule(ReceiptModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UpgradeSignActivitySubcomponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Alias for setModule, keeping its null check. The last call to either method decides the
     * stored module.
     */
    public UpgradeSignActivitySubcomponentBuilder awViewModule(ReceiptModule module) {
      return setModule(module);
    }

    /**
     * Alias for setAppComponent. It rejects null the same way.
     */
    public UpgradeSignActivitySubcomponentBuilder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if the module or the app component was
     * never supplied through either name.
     */
    public UpgradeSignActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, ReceiptModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpgradeSignActivitySubcomponent(module, appComponent);
    }
  }
}
