/*
 * Wires an UpgradeSignSuccessfulDialog with an ItemActionView presenter. The presenter is built
 * from a ProgressDialogModule view and four services from an AppComponent: the guide interactor
 * factory, the upgrade, subscription and session interactors. The nested builder accepts the
 * module and the app component under two names each, and build checks that both are present.
 * inject hands the presenter to UpgradeSignSuccessfulDialogSetter.setUpgradeData and sets nothing
 * else on the dialog.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ProgressDialogModule;
import br.com.prisavex.selfcare.di.module.payperview.ProgressDialogModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ProgressDialogModuleViewFactory;
import br.com.prisavex.selfcare.presentation.ItemActionView;
import br.com.prisavex.selfcare.ui.UpgradeSignSuccessfulDialog;
import br.com.prisavex.selfcare.ui.UpgradeSignSuccessfulDialogSetter;
import dagger.internal.Preconditions;

public final class UpgradeSignSuccessfulDialogSubcomponent implements UpgradeSignSuccessfulDialogInjector {
  private final ProgressDialogModule module;

  private final AppComponent appComponent;

  private UpgradeSignSuccessfulDialogSubcomponent(ProgressDialogModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static UpgradeSignSuccessfulDialogSubcomponentBuilder builder() {
    return new UpgradeSignSuccessfulDialogSubcomponentBuilder();
  }

  /**
   * Arguments evaluate left to right: the module's view, then guide factory, upgrade, subscription
   * and session getters. For example, if getSubscriptionInteractor returns null, checkNotNull
   * throws and getSessionInteractor is never called. Each call rebuilds everything.
   */
  private ItemActionView providePresenter() {
    return ProgressDialogModulePresenterFactory.provide(
        module,
        ProgressDialogModuleViewFactory.provide(module),
        Preconditions.checkNotNull(appComponent.getGuideInteractorFactory(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSubscriptionInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(UpgradeSignSuccessfulDialog upgradeSignSuccessfulDialog) {
    injectUpgradeSignSuccessfulDialog(upgradeSignSuccessfulDialog);
  }

  /**
   * The presenter is the only value written. Any null getter fails inside providePresenter, before
   * setUpgradeData is reached, so the dialog is left untouched.
   */
  private UpgradeSignSuccessfulDialog injectUpgradeSignSuccessfulDialog(
      UpgradeSignSuccessfulDialog instance) {
    UpgradeSignSuccessfulDialogSetter.setUpgradeData(
        instance,
        providePresenter());
    return instance;
  }

  public static final class UpgradeSignSuccessfulDialogSubcomponentBuilder {
    private ProgressDialogModule module;

    private AppComponent appComponent;

    private UpgradeSignSuccessfulDialogSubcomponentBuilder() {
    }

    public UpgradeSignSuccessfulDialogSubcomponentBuilder setModule(ProgressDialogModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UpgradeSignSuccessfulDialogSubcomponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Alias for setModule with the same null check. The latest call wins.
     */
    public UpgradeSignSuccessfulDialogSubcomponentBuilder upgradeSignSuccessfulModule(ProgressDialogModule module) {
      return setModule(module);
    }

    /**
     * Alias for setAppComponent. A null argument throws NullPointerException.
     */
    public UpgradeSignSuccessfulDialogSubcomponentBuilder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when the module or the app component is
     * still unset.
     */
    public UpgradeSignSuccessfulDialogInjector build() {
      Preconditions.checkBuilderRequirement(module, ProgressDialogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpgradeSignSuccessfulDialogSubcomponent(module, appComponent);
    }
  }
}
