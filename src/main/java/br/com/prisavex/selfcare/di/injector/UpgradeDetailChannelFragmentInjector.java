package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ChannelDetailModule;
import br.com.prisavex.selfcare.di.module.payperview.ChannelDetailPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ChannelDetailViewFactory;
import br.com.prisavex.selfcare.presentation.SummaryDataView;
import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailChannelFragment;
import br.com.prisavex.selfcare.ui.fragment.UpgradeDetailChannelFragmentMembersInjector;
import dagger.internal.Preconditions;

/**
 * Wires an UpgradeDetailChannelFragment from a ChannelDetailModule and the AppComponent. The
 * component supplies only analytics.
 */
public final class UpgradeDetailChannelFragmentInjector
        implements UpgradeDetailChannelFragmentInjector2 {

    private final AppComponent component;

    private final ChannelDetailModule module;

    private UpgradeDetailChannelFragmentInjector(
            ChannelDetailModule channelDetailModule, AppComponent appComponent) {
        this.module = channelDetailModule;
        this.component = appComponent;
    }

    public static UpgradeDetailChannelFragmentInjectorBuilder builder() {
        return new UpgradeDetailChannelFragmentInjectorBuilder();
    }

    /**
     * The presenter is built from the module alone, with no component object passed to the
     * factory.
     */
    private SummaryDataView createPresenter() {
        return ChannelDetailPresenterFactory.provide(module, ChannelDetailViewFactory.provide(this.module));
    }

    /**
     * Every call creates a new presenter, and nothing here keeps it.
     */
    @Override
    public void inject(UpgradeDetailChannelFragment upgradeDetailChannelFragment) {
        injectFragment(upgradeDetailChannelFragment);
    }

    /**
     * The presenter is set before analytics is fetched. A null from getAnalytics throws after the
     * presenter is already on the fragment.
     */
    private UpgradeDetailChannelFragment injectFragment(
            UpgradeDetailChannelFragment instance) {
        UpgradeDetailChannelFragmentMembersInjector.injectPresenter(instance, createPresenter());
        UpgradeDetailChannelFragmentMembersInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        component.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class UpgradeDetailChannelFragmentInjectorBuilder {
        private ChannelDetailModule module;
        private AppComponent component;

        private UpgradeDetailChannelFragmentInjectorBuilder() {}

        /**
         * A null argument throws NullPointerException immediately.
         */
        public UpgradeDetailChannelFragmentInjectorBuilder setModule(
                ChannelDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public UpgradeDetailChannelFragmentInjectorBuilder setComponent(
                AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws IllegalStateException if the module or the component was never set.
         */
        public UpgradeDetailChannelFragmentInjector2 build() {
            Preconditions.checkBuilderRequirement(module, ChannelDetailModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new UpgradeDetailChannelFragmentInjector(module, component);
        }
    }
}
