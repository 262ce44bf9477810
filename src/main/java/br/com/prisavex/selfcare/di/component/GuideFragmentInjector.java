/*
 * Assembles a GuideFragment's collaborators from an AppComponent and a GuideModule and pushes them
 * in through the static setters of the fragment-side GuideFragmentInjector class. Both inputs are
 * set on a Builder, which refuses to build until each is present, and the built object is handed
 * out as a GuideFragmentInjector2. Each inject call creates a new presenter from the module's view
 * plus the guide interactor, cache repository and remote config.
 */
package br.com.prisavex.selfcare.di.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.presentation.GuideModule;
import br.com.prisavex.selfcare.di.module.presentation.GuidePresenterFactory;
import br.com.prisavex.selfcare.di.module.presentation.GuideViewFactory;
import br.com.prisavex.selfcare.presentation.CounterView;
import br.com.prisavex.selfcare.ui.fragment.GuideFragment;

/**
 * The fragment-side helper shares this simple name, so the calls to it below must use its fully
 * qualified name.
 */
public final class GuideFragmentInjector implements GuideFragmentInjector2 {
    private final AppComponent appComponent;
    private final GuideModule module;

    private GuideFragmentInjector(GuideModule module, AppComponent appComponent){
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Getters run in argument order, after the view is made; a null from getGuideInteractor()
     * throws NullPointerException before the cache repository or remote config is requested.
     */
    private CounterView provideDependencies() {
        return GuidePresenterFactory.provideGuidePresenter(module,
                GuideViewFactory.provideView(module),
                Preconditions.checkNotNull(appComponent.getGuideInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method")
        );
    }

    @Override
    public void inject(GuideFragment guideFragment) {
        injectFragment(guideFragment);
    }

    /**
     * The presenter is built between the first and second setters, so a failure while building it
     * leaves only the first value set on the fragment.
     */
    private GuideFragment injectFragment(GuideFragment guideFragment) {
        br.com.prisavex.selfcare.ui.fragment.GuideFragmentInjector.injectImageLoader(guideFragment, Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.ui.fragment.GuideFragmentInjector.injectPresenter(guideFragment, provideDependencies());
        br.com.prisavex.selfcare.ui.fragment.GuideFragmentInjector.injectAnalytics(guideFragment, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.ui.fragment.GuideFragmentInjector.injectFirebase(guideFragment, Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
        return guideFragment;
    }

    public static final class Builder {
        private GuideModule module;
        private AppComponent appComponent;

        private Builder() {}

        public Builder setModule(GuideModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * This method and the next forward to setModule and setAppComponent, so both naming styles
         * share the same null checks.
         */
        public Builder guideModule(GuideModule module) {
            return setModule(module);
        }

        public Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Unlike ContentFragmentInjector's builder, no default module is created: a missing
         * GuideModule or AppComponent throws IllegalStateException.
         */
        public GuideFragmentInjector2 build() {
            Preconditions.checkBuilderRequirement(this.module, GuideModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new GuideFragmentInjector(this.module, this.appComponent);
        }
    }
}
