/*
 * Wires an UpgradeCompareNewFragment with an AmountView presenter and with the component's
 * Firebase object. The presenter is built from a DeviceModule and the upgrade interactor. Build
 * requires both a module and an AppComponent. Inject creates the presenter and injects it, then
 * fetches and injects Firebase, through the ui.fragment UpgradeCompareNewFragmentInjector helpers.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.DeviceModule;
import br.com.prisavex.selfcare.di.module.payperview.DeviceModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.DeviceModuleViewFactory;
import br.com.prisavex.selfcare.presentation.AmountView;
import br.com.prisavex.selfcare.ui.fragment.UpgradeCompareNewFragment;
import dagger.internal.Preconditions;

public final class UpgradeCompareNewFragmentInjector
        implements UpgradeCompareNewFragmentInjector2 {

    /**
     * Read for the upgrade interactor and Firebase at injection time, never during build.
     */
    private final AppComponent component;

    /**
     * The same module instance feeds DeviceModuleViewFactory and DeviceModulePresenterFactory on
     * every injection.
     */
    private final DeviceModule module;

    private UpgradeCompareNewFragmentInjector(
            DeviceModule deviceModule, AppComponent appComponent) {
        this.module = deviceModule;
        this.component = appComponent;
    }

    public static UpgradeCompareNewFragmentInjectorBuilder builder() {
        return new UpgradeCompareNewFragmentInjectorBuilder();
    }

    /**
     * The view comes from the module through DeviceModuleViewFactory.provide, then the upgrade
     * interactor. A null interactor throws NullPointerException before the presenter factory runs.
     */
    private AmountView createPresenter() {
        return DeviceModulePresenterFactory.provide(
                module,
                DeviceModuleViewFactory.provide(this.module),
                Preconditions.checkNotNull(
                        component.getUpgradeInteractor(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(UpgradeCompareNewFragment upgradeCompareNew) {
        // Nothing is cached; every inject call runs the factories again.
        injectFragment(upgradeCompareNew);
    }

    private UpgradeCompareNewFragment injectFragment(UpgradeCompareNewFragment instance) {
        // The package prefix avoids the clash with this class's own simple name. Firebase is
        // fetched only after the presenter is injected, so a null Firebase throws
        // NullPointerException after the first injection step.
        br.com.prisavex.selfcare.ui.fragment.UpgradeCompareNewFragmentInjector.injectPresenter(instance, createPresenter());
        br.com.prisavex.selfcare.ui.fragment.UpgradeCompareNewFragmentInjector.injectFirebase(
                instance,
                Preconditions.checkNotNull(
                        component.getFirebase(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class UpgradeCompareNewFragmentInjectorBuilder {
        private DeviceModule module;
        private AppComponent component;

        private UpgradeCompareNewFragmentInjectorBuilder() {}

        public UpgradeCompareNewFragmentInjectorBuilder setModule(
                DeviceModule module) {
            // Null is refused at once with NullPointerException, and a later call overwrites the
            // module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public UpgradeCompareNewFragmentInjectorBuilder setComponent(
                AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public UpgradeCompareNewFragmentInjector2 build() {
            // IllegalStateException is thrown naming whichever of DeviceModule or AppComponent is
            // unset, with DeviceModule checked first.
            Preconditions.checkBuilderRequirement(module, DeviceModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new UpgradeCompareNewFragmentInjector(module, component);
        }
    }
}
