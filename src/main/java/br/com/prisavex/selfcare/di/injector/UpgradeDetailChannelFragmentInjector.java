/*
 * Injects a SummaryDataView presenter and then analytics into an UpgradeDetailChannelFragment. The
 * presenter is built purely from the ChargeModule: ChargeModuleViewFactory produces the view,
 * which is passed on to ChargeModulePresenterFactory. The nested builder must receive both inputs
 * before build returns an injector.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ChargeModule;
import br.com.prisavex.selfcare.di.module.payperview.ChargeModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ChargeModuleViewFactory;
import br.com.prisavex.selfcare.presentation.SummaryDataView;
import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailChannelFragment;
import dagger.internal.Preconditions;

/**
 * Wires an UpgradeDetailChannelFragment from a ChargeModule and the AppComponent. The
 * component supplies only analytics.
 */
public final class UpgradeDetailChannelFragmentInjector
        implements UpgradeDetailChannelFragmentInjector2 {

    /**
     * Read during inject, never during build.
     */
    private final AppComponent component;

    private final ChargeModule module;

    private UpgradeDetailChannelFragmentInjector(
            ChargeModule channelDetailModule, AppComponent appComponent) {
        this.module = channelDetailModule;
        this.component = appComponent;
    }

    public static UpgradeDetailChannelFragmentInjectorBuilder builder() {
        return new UpgradeDetailChannelFragmentInjectorBuilder();
    }

    /**
     * No component getter is involved, so both factory inputs depend only on the module.
     */
    private SummaryDataView createPresenter() {
        return ChargeModulePresenterFactory.provide(module, ChargeModuleViewFactory.provide(this.module));
    }

    @Override
    public void inject(UpgradeDetailChannelFragment upgradeDetailChannelFragment) {
        // A new presenter factory call is made per injection; nothing is cached.
        injectFragment(upgradeDetailChannelFragment);
    }

    private UpgradeDetailChannelFragment injectFragment(
            UpgradeDetailChannelFragment instance) {
        // The package prefix is required since this class has the same simple name. The presenter
        // is set first, so when getAnalytics returns null, NullPointerException is thrown after
        // the presenter is already injected.
        br.com.prisavex.selfcare.ui.fragment.UpgradeDetailChannelFragmentInjector.injectPresenter(instance, createPresenter());
        br.com.prisavex.selfcare.ui.fragment.UpgradeDetailChannelFragmentInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        component.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class UpgradeDetailChannelFragmentInjectorBuilder {
        private ChargeModule module;
        private AppComponent component;

        private UpgradeDetailChannelFragmentInjectorBuilder() {}

        public UpgradeDetailChannelFragmentInjectorBuilder setModule(
                ChargeModule module) {
            // Null throws NullPointerException immediately instead of at build time.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public UpgradeDetailChannelFragmentInjectorBuilder setComponent(
                AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public UpgradeDetailChannelFragmentInjector2 build() {
            // Throws IllegalStateException naming the first unset input, checking ChargeModule
            // before AppComponent.
            Preconditions.checkBuilderRequirement(module, ChargeModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new UpgradeDetailChannelFragmentInjector(module, component);
        }
    }
}
