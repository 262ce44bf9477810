/*
 * Builds a component from a ChannelModule and an AppComponent, both required by the Builder, whose
 * inject fills a ChannelFragment. Each inject call creates a new presenter from the module's view
 * and the app component's interactor. It then sets that presenter and the app component's
 * analytics tracker on the fragment through ChannelFragmentInjector. Nothing is cached, so
 * injecting twice produces two presenters.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.channels.ChannelFragment;
import br.com.prisavex.selfcare.features.skyPlay.channels.ChannelFragmentInjector;
import br.com.prisavex.selfcare.features.skyPlay.channels.ChannelPresenter;

public final class ChannelComponentImpl implements ChannelComponent {
    private final AppComponent appComponent;
    private final ChannelModule module;

    private ChannelComponentImpl(ChannelModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A null interactor from the app component throws NullPointerException with the given message
     * here, before any presenter is built.
     */
    private ChannelPresenter createPresenter() {
        return ChannelPresenterFactory
                .proxyProvidePresenter(module, ChannelViewFactory.proxyProvideView(module),
                        checkNotNull(appComponent.getSkyPlayInteractor(),
                                "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ChannelFragment fragment) {
        injectFragment(fragment);
    }

    private ChannelFragment injectFragment(ChannelFragment instance) {
        ChannelFragmentInjector.injectPresenter(instance, createPresenter());
        ChannelFragmentInjector.injectAnalytics(instance,
                checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private ChannelModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(ChannelModule module) {
            // A null module is rejected at once instead of at build time.
            this.module = checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public ChannelComponent build() {
            // Throws if module or appComponent was never set, naming the missing type.
            Preconditions.checkBuilderRequirement(this.module, ChannelModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ChannelComponentImpl(module, appComponent);
        }
    }
}
