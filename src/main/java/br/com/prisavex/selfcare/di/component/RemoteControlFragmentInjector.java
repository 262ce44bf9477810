/*
 * Hands a RemoteControlFragment its presenter by building it from a LegacyModule and three
 * AppComponent objects, then passing it to the single inject method of the fragment-side helper
 * with the same simple name. A Builder must be given both the module and the component before
 * build() returns a RemoteControlFragmentInjector2. The presenter, typed as InvoiceView, is made
 * anew on each inject call.
 */
package br.com.prisavex.selfcare.di.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.deprecated.presenter.InvoiceView;
import br.com.prisavex.selfcare.deprecated.fragments.remotecontrol.RemoteControlFragment;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.LegacyModule;
import br.com.prisavex.selfcare.di.module.payperview.LegacyPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.LegacyViewFactory;

public final class RemoteControlFragmentInjector implements RemoteControlFragmentInjector2 {
    private final AppComponent appComponent;
    /**
     * Used for both the legacy view and the legacy presenter.
     */
    private final LegacyModule module;

    private RemoteControlFragmentInjector(LegacyModule module, AppComponent appComponent){
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The view comes from the module before the event bus, remote interactor and cache repository
     * are fetched and null-checked, in that order.
     */
    private InvoiceView provideDependencies() {
        return LegacyPresenterFactory.proxyProvidePresenter(module,
                LegacyViewFactory.proxyProvideView(module),
                Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method")
        );
    }

    @Override
    public void inject(RemoteControlFragment remoteControlFragment) {
        injectFragment(remoteControlFragment);
    }

    private RemoteControlFragment injectFragment(RemoteControlFragment remoteControlFragment) {
        // This is the only value placed on the fragment; nothing else from the AppComponent
        // reaches it directly.
        br.com.prisavex.selfcare.deprecated.fragments.remotecontrol.RemoteControlFragmentInjector.inject(remoteControlFragment, provideDependencies());
        return remoteControlFragment;
    }

    public static final class Builder {
        private LegacyModule module;
        private AppComponent appComponent;

        private Builder() {}

        public Builder setModule(LegacyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException for a missing LegacyModule or AppComponent, checking the
         * module first.
         */
        public RemoteControlFragmentInjector2 build() {
            Preconditions.checkBuilderRequirement(this.module, LegacyModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new RemoteControlFragmentInjector(this.module, this.appComponent);
        }
    }
}
