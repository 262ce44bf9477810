/*
 * Gives a RemoteControlHomeFragment a presenter and an analytics object. Shared services come from
 * an AppComponent and screen bindings from a ChannelModule. A caller gets a Builder, sets both
 * inputs and calls build, which exposes the result only as a RemoteControlHomeFragmentInjector.
 * The component holds nothing but those two references and caches nothing, so each inject call
 * asks the factories again.
 */
package br.com.prisavex.selfcare.di.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.presentation.ChannelModule;
import br.com.prisavex.selfcare.di.module.presentation.ChannelPresenterFactory;
import br.com.prisavex.selfcare.di.module.presentation.ChannelViewFactory;
import br.com.prisavex.selfcare.presentation.ActivityLauncher;
import br.com.prisavex.selfcare.ui.fragment.RemoteControlHomeFragment;

public final class RemoteControlHomeComponent implements RemoteControlHomeFragmentInjector {
    private final ChannelModule remoteControlHomeModule;
    private final AppComponent appComponent;

    private RemoteControlHomeComponent(ChannelModule remoteControlHomeModule, AppComponent appComponent) {
        this.remoteControlHomeModule = remoteControlHomeModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gets the view from ChannelViewFactory using the same module, then passes it with five
     * app-level services to ChannelPresenterFactory. Each getter is wrapped in checkNotNull, so a
     * null service stops here with a NullPointerException carrying that message.
     */
    private ActivityLauncher channelPresenter() {
        return ChannelPresenterFactory.provideChannelPresenter(remoteControlHomeModule, ChannelViewFactory.provideView(remoteControlHomeModule), Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUiComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(RemoteControlHomeFragment fragment) {
        injectFragment(fragment);
    }

    private RemoteControlHomeFragment injectFragment(RemoteControlHomeFragment instance) {
        // The presenter is set before analytics. The static helper is the fragment-package
        // RemoteControlHomeFragmentInjector, a different type from this package's interface of the
        // same simple name.
        br.com.prisavex.selfcare.ui.fragment.RemoteControlHomeFragmentInjector.injectPresenter(instance, channelPresenter());
        // Analytics is fetched from AppComponent again, not reused from channelPresenter, and
        // null-checked the same way.
        br.com.prisavex.selfcare.ui.fragment.RemoteControlHomeFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private ChannelModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(ChannelModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if module or appComponent was never set. The checks run in
         * that order, so a builder missing both reports ChannelModule.
         */
        public RemoteControlHomeFragmentInjector build() {
            Preconditions.checkBuilderRequirement(module, ChannelModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RemoteControlHomeComponent(module, appComponent);
        }
    }
}
