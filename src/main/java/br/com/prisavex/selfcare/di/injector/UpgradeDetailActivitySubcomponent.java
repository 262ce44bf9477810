/*
 * Wires an UpgradeDetailActivity with a ContactInfoView presenter built only from a QrCodeModule.
 * The nested builder needs both a module and an AppComponent before build succeeds. The result is
 * exposed only through the UpgradeDetailActivityInjector interface. inject passes the presenter to
 * the activity-side injectDependency helper, and nothing else is injected.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.QrCodeModule;
import br.com.prisavex.selfcare.di.module.payperview.QrCodeModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.QrCodeModuleViewFactory;
import br.com.prisavex.selfcare.presentation.ContactInfoView;
import br.com.prisavex.selfcare.ui.activity.UpgradeDetailActivity;
import dagger.internal.Preconditions;

public final class UpgradeDetailActivitySubcomponent implements UpgradeDetailActivityInjector {
  private final QrCodeModule module;

  private UpgradeDetailActivitySubcomponent(QrCodeModule module, AppComponent appComponent) {
    this.module = module;
  }

  public static UpgradeDetailActivitySubcomponentBuilder builder() {
    return new UpgradeDetailActivitySubcomponentBuilder();
  }

  /**
   * Asks the module's view factory for a view, then hands the module and that view to the
   * presenter factory. Both factories run again on every call, with no caching here.
   */
  private ContactInfoView providePresenter() {
    return QrCodeModulePresenterFactory.provide(module, QrCodeModuleViewFactory.provide(module));
  }

  @Override
  public void inject(UpgradeDetailActivity upgradeDetailActivity) {
    injectUpgradeDetailActivity(upgradeDetailActivity);
  }

  /**
   * The name is fully qualified because the activity package has its own
   * UpgradeDetailActivityInjector, whose simple name clashes with this package's interface.
   */
  private UpgradeDetailActivity injectUpgradeDetailActivity(
      UpgradeDetailActivity instance) {
    br.com.prisavex.selfcare.ui.activity.UpgradeDetailActivityInjector.injectDependency(
        instance,
        providePresenter());
    return instance;
  }

  public static final class UpgradeDetailActivitySubcomponentBuilder {
    private QrCodeModule module;

    private AppComponent appComponent;

    private UpgradeDetailActivitySubcomponentBuilder() {
    }

    public UpgradeDetailActivitySubcomponentBuilder setModule(QrCodeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UpgradeDetailActivitySubcomponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if the module or the app component is
     * still unset.
     */
    public UpgradeDetailActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, QrCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpgradeDetailActivitySubcomponent(module, appComponent);
    }
  }
}
