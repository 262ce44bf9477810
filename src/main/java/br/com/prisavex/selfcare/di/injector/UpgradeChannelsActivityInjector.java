/*
 * Wires an UpgradeChannelsActivity with a SimpleDataView presenter made from a ProgramModule and
 * the component's cancel interactor. Callers set both inputs on the builder and build an injector,
 * then call inject. Inject creates the presenter and passes it to injectDependency of the
 * ui.activity UpgradeChannelsActivityInjector.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ProgramModule;
import br.com.prisavex.selfcare.di.module.payperview.ProgramPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ProgramViewFactory;
import br.com.prisavex.selfcare.presentation.SimpleDataView;
import br.com.prisavex.selfcare.ui.activity.UpgradeChannelsActivity;
import dagger.internal.Preconditions;

public final class UpgradeChannelsActivityInjector
        implements UpgradeChannelsActivityInjector2 {

    /**
     * Only getCancelInteractor is called on it, once per injection.
     */
    private final AppComponent component;

    private final ProgramModule module;

    private UpgradeChannelsActivityInjector(
            ProgramModule programModule, AppComponent appComponent) {
        this.module = programModule;
        this.component = appComponent;
    }

    public static UpgradeChannelsActivityInjectorBuilder builder() {
        return new UpgradeChannelsActivityInjectorBuilder();
    }

    /**
     * The view comes first, then getCancelInteractor. A null interactor throws
     * NullPointerException with the given message, and ProgramPresenterFactory is not called.
     */
    private SimpleDataView createPresenter() {
        return ProgramPresenterFactory.proxyProvidePresenter(
                module,
                ProgramViewFactory.proxyProvideView(this.module),
                Preconditions.checkNotNull(
                        component.getCancelInteractor(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(UpgradeChannelsActivity upgradeChannels) {
        // Inject returns nothing, and the instance passed in is the one handed to the helper.
        injectActivity(upgradeChannels);
    }

    private UpgradeChannelsActivity injectActivity(
            UpgradeChannelsActivity instance) {
        // Package-qualified since UpgradeChannelsActivityInjector here names this class.
        br.com.prisavex.selfcare.ui.activity.UpgradeChannelsActivityInjector.injectDependency(instance, createPresenter());
        return instance;
    }

    public static final class UpgradeChannelsActivityInjectorBuilder {
        private ProgramModule module;
        private AppComponent component;

        private UpgradeChannelsActivityInjectorBuilder() {}

        public UpgradeChannelsActivityInjectorBuilder setModule(
                ProgramModule module) {
            // Fails fast on null, and calling again replaces the stored module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public UpgradeChannelsActivityInjectorBuilder setComponent(
                AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public UpgradeChannelsActivityInjector2 build() {
            // Missing inputs raise IllegalStateException, with ProgramModule checked before
            // AppComponent.
            Preconditions.checkBuilderRequirement(module, ProgramModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new UpgradeChannelsActivityInjector(module, component);
        }
    }
}
