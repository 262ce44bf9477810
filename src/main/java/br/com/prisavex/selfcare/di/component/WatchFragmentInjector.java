/*
 * Prepares a WatchFragment by setting a presenter, a magic-cast component, analytics and a session
 * interactor through the static setters of the helper in the fragment's own package. A Builder
 * requires a HomeModule and an AppComponent and returns the result as a WatchFragmentInjector2. On
 * each inject call the presenter is built from the module's view and the remote config alone, and
 * the other three values come straight from the AppComponent.
 */
package br.com.prisavex.selfcare.di.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.presentation.HomeModule;
import br.com.prisavex.selfcare.di.module.presentation.HomePresenterFactory;
import br.com.prisavex.selfcare.di.module.presentation.HomeViewFactory;
import br.com.prisavex.selfcare.features.skyPlay.home.WatchFragment;
import br.com.prisavex.selfcare.features.skyPlay.home.WatchPresenter;

public final class WatchFragmentInjector implements WatchFragmentInjector2 {
    private final AppComponent appComponent;
    /**
     * Read only by the home view and presenter factories.
     */
    private final HomeModule module;

    private WatchFragmentInjector(HomeModule module, AppComponent appComponent){
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * There is only one component getter; a null remote config throws NullPointerException after
     * the view has already been created.
     */
    private WatchPresenter provideDependencies() {
        return HomePresenterFactory.provideHomePresenter(module,
                HomeViewFactory.provideView(module),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method")
        );
    }

    @Override
    public void inject(WatchFragment watchFragment) {
        injectFragment(watchFragment);
    }

    private WatchFragment injectFragment(WatchFragment watchFragment) {
        // The presenter is set first; if a later getter returns null, the fragment keeps the
        // values from the setters that ran before the failure, so a null analytics object, for
        // example, leaves the presenter and magic cast set.
        br.com.prisavex.selfcare.features.skyPlay.home.WatchFragmentInjector.setPresenter(watchFragment, provideDependencies());
        br.com.prisavex.selfcare.features.skyPlay.home.WatchFragmentInjector.setMagicCast(watchFragment, Preconditions.checkNotNull(appComponent.getMagicCastComponent(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.features.skyPlay.home.WatchFragmentInjector.setAnalytics(watchFragment, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.features.skyPlay.home.WatchFragmentInjector.setUserInteractor(watchFragment, Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
        return watchFragment;
    }

    public static final class Builder {
        private HomeModule module;
        private AppComponent appComponent;

        private Builder() {}

        public Builder setModule(HomeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both inputs are mandatory, and the module is checked first.
         */
        public WatchFragmentInjector2 build() {
            Preconditions.checkBuilderRequirement(this.module, HomeModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new WatchFragmentInjector(this.module, this.appComponent);
        }
    }
}
