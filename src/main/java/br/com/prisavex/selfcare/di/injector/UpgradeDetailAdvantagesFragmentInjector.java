package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.AdvantagesModule;
import br.com.prisavex.selfcare.di.module.payperview.AdvantagesPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.AdvantagesViewFactory;
import br.com.prisavex.selfcare.presentation.ListDataView;
import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailAdvantagesFragment;
import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailAdvantagesFragmentMembersInjector;
import dagger.internal.Preconditions;

/**
 * Wires an UpgradeDetailAdvantagesFragment from an AdvantagesModule and the AppComponent. The
 * component is used only for analytics.
 */
public final class UpgradeDetailAdvantagesFragmentInjector
        implements UpgradeDetailAdvantagesFragmentInjector2 {

    private final AppComponent component;

    private final AdvantagesModule module;

    private UpgradeDetailAdvantagesFragmentInjector(
            AdvantagesModule advantagesModule, AppComponent appComponent) {
        this.component = appComponent;
        this.module = advantagesModule;
    }

    public static UpgradeDetailAdvantagesFragmentInjectorBuilder builder() {
        return new UpgradeDetailAdvantagesFragmentInjectorBuilder();
    }

    /**
     * The presenter is built from the module alone, with no component object, so it cannot fail on
     * a null getter here.
     */
    private ListDataView createPresenter() {
        return AdvantagesPresenterFactory.provide(module, AdvantagesViewFactory.provide(this.module));
    }

    /**
     * Each call builds a new presenter, and nothing here caches it.
     */
    @Override
    public void inject(UpgradeDetailAdvantagesFragment upgradeDetailAdvantagesFragment) {
        injectFragment(upgradeDetailAdvantagesFragment);
    }

    /**
     * Analytics is set before the presenter is built. A null from getAnalytics therefore throws
     * before any presenter is created or set.
     */
    private UpgradeDetailAdvantagesFragment injectFragment(
            UpgradeDetailAdvantagesFragment instance) {
        UpgradeDetailAdvantagesFragmentMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        component.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
        UpgradeDetailAdvantagesFragmentMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    public static final class UpgradeDetailAdvantagesFragmentInjectorBuilder {
        private AdvantagesModule module;
        private AppComponent component;

        private UpgradeDetailAdvantagesFragmentInjectorBuilder() {}

        /**
         * A null argument throws NullPointerException at once.
         */
        public UpgradeDetailAdvantagesFragmentInjectorBuilder setModule(
                AdvantagesModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public UpgradeDetailAdvantagesFragmentInjectorBuilder setComponent(
                AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Both parts are required even though only analytics comes from the component. Throws
         * IllegalStateException if either is unset.
         */
        public UpgradeDetailAdvantagesFragmentInjector2 build() {
            Preconditions.checkBuilderRequirement(module, AdvantagesModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new UpgradeDetailAdvantagesFragmentInjector(module, component);
        }
    }
}
