/*
 * Injects analytics and a ListDataView presenter into an UpgradeDetailAdvantagesFragment. The
 * presenter is made purely from the module: the view factory builds the view from it, and the
 * presenter factory combines the two. A builder must receive both inputs before build returns the
 * injector.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.InvoiceModule;
import br.com.prisavex.selfcare.di.module.payperview.InvoiceModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.InvoiceModuleViewFactory;
import br.com.prisavex.selfcare.presentation.ListDataView;
import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailAdvantagesFragment;
import dagger.internal.Preconditions;

/**
 * Wires an UpgradeDetailAdvantagesFragment from an InvoiceModule and the AppComponent. The
 * component is used only for analytics.
 */
public final class UpgradeDetailAdvantagesFragmentInjector
        implements UpgradeDetailAdvantagesFragmentInjector2 {

    private final AppComponent component;

    private final InvoiceModule module;

    /**
     * Parameter order is module then component, matching the call in the builder's build.
     */
    private UpgradeDetailAdvantagesFragmentInjector(
            InvoiceModule advantagesModule, AppComponent appComponent) {
        this.component = appComponent;
        this.module = advantagesModule;
    }

    public static UpgradeDetailAdvantagesFragmentInjectorBuilder builder() {
        return new UpgradeDetailAdvantagesFragmentInjectorBuilder();
    }

    /**
     * No component call and no null check happen here, so presenter creation depends only on the
     * module set at build time.
     */
    private ListDataView createPresenter() {
        return InvoiceModulePresenterFactory.provide(module, InvoiceModuleViewFactory.provide(this.module));
    }

    @Override
    public void inject(UpgradeDetailAdvantagesFragment upgradeDetailAdvantagesFragment) {
        injectFragment(upgradeDetailAdvantagesFragment);
    }

    private UpgradeDetailAdvantagesFragment injectFragment(
            UpgradeDetailAdvantagesFragment instance) {
        // Analytics is injected before the presenter is created. A null analytics result therefore
        // throws NullPointerException, and the presenter factories never run.
        br.com.prisavex.selfcare.ui.fragment.UpgradeDetailAdvantagesFragmentInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        component.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
        // Package-qualified because the simple name UpgradeDetailAdvantagesFragmentInjector refers
        // to this class.
        br.com.prisavex.selfcare.ui.fragment.UpgradeDetailAdvantagesFragmentInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    public static final class UpgradeDetailAdvantagesFragmentInjectorBuilder {
        private InvoiceModule module;
        private AppComponent component;

        private UpgradeDetailAdvantagesFragmentInjectorBuilder() {}

        public UpgradeDetailAdvantagesFragmentInjectorBuilder setModule(
                InvoiceModule module) {
            // Null throws NullPointerException immediately, and repeated calls keep the last
            // module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public UpgradeDetailAdvantagesFragmentInjectorBuilder setComponent(
                AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public UpgradeDetailAdvantagesFragmentInjector2 build() {
            // An unset module or component makes build throw IllegalStateException, with
            // InvoiceModule checked first.
            Preconditions.checkBuilderRequirement(module, InvoiceModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new UpgradeDetailAdvantagesFragmentInjector(module, component);
        }
    }
}
