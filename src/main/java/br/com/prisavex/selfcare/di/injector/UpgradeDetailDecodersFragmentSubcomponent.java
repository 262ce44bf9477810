/*
 * Wires an UpgradeDetailDecodersFragment with a TotalsView presenter built from a PlanModule, plus
 * analytics from an AppComponent. The nested builder must receive both the module and the app
 * component before build returns an UpgradeDetailDecodersFragmentInjector. Each inject call writes
 * the presenter first and the analytics second, using static helpers on the fragment-side class of
 * the same simple name.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.PlanModule;
import br.com.prisavex.selfcare.di.module.payperview.PlanModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.PlanModuleViewFactory;
import br.com.prisavex.selfcare.presentation.TotalsView;
import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailDecodersFragment;
import dagger.internal.Preconditions;

public final class UpgradeDetailDecodersFragmentSubcomponent implements UpgradeDetailDecodersFragmentInjector {
  private final PlanModule module;

  private final AppComponent appComponent;

  private UpgradeDetailDecodersFragmentSubcomponent(PlanModule module,
      AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static UpgradeDetailDecodersFragmentSubcomponentBuilder builder() {
    return new UpgradeDetailDecodersFragmentSubcomponentBuilder();
  }

  /**
   * The module's view factory runs first, and its result feeds the presenter factory together with
   * the module. Every call repeats both steps.
   */
  private TotalsView providePresenter() {
    return PlanModulePresenterFactory.provide(module, PlanModuleViewFactory.provide(module));
  }

  @Override
  public void inject(UpgradeDetailDecodersFragment upgradeDetailDecodersFragment) {
    injectUpgradeDetailDecodersFragment(upgradeDetailDecodersFragment);
  }

  /**
   * The helpers are fully qualified because this package's UpgradeDetailDecodersFragmentInjector
   * interface shares their simple name. The presenter is set before analytics. If getAnalytics
   * returns null, checkNotNull throws NullPointerException after the presenter is already in
   * place.
   */
  private UpgradeDetailDecodersFragment injectUpgradeDetailDecodersFragment(
      UpgradeDetailDecodersFragment instance) {
    br.com.prisavex.selfcare.ui.fragment.UpgradeDetailDecodersFragmentInjector.injectPresenter(
        instance,
        providePresenter());
    br.com.prisavex.selfcare.ui.fragment.UpgradeDetailDecodersFragmentInjector.injectAnalytics(
        instance,
        Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class UpgradeDetailDecodersFragmentSubcomponentBuilder {
    private PlanModule module;

    private AppComponent appComponent;

    private UpgradeDetailDecodersFragmentSubcomponentBuilder() {
    }

    public UpgradeDetailDecodersFragmentSubcomponentBuilder setModule(PlanModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UpgradeDetailDecodersFragmentSubcomponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for whichever of module or app
     * component was never set.
     */
    public UpgradeDetailDecodersFragmentInjector build() {
      Preconditions.checkBuilderRequirement(module, PlanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpgradeDetailDecodersFragmentSubcomponent(module, appComponent);
    }
  }
}
