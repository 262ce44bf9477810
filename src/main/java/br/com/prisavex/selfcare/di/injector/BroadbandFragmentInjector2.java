/*
 * Gives a BroadbandFragment its presenter. A Builder gathers the required StatusModule and
 * AppComponent and passes them to the private constructor. Each inject call gets a view from the
 * module, combines it through the module's presenter factory with the login, session and
 * remote-config objects read from the AppComponent, and hands the result to the static
 * injectPresenter helper, which sets it on the fragment.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.StatusModule;
import br.com.prisavex.selfcare.di.module.payperview.StatusModulePresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.StatusModuleViewFactory;
import br.com.prisavex.selfcare.presentation.ValidationFormView;
import br.com.prisavex.selfcare.ui.fragment.BroadbandFragment;
import dagger.internal.Preconditions;

public final class BroadbandFragmentInjector2 implements BroadbandFragmentInjector {

    /**
     * Supplies both the view and the presenter; it is fixed at construction and reused by every
     * inject call.
     */
    private final StatusModule module;

    private final AppComponent appComponent;

    private BroadbandFragmentInjector2(StatusModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BroadbandFragment broadbandFragment) {
        injectBroadbandFragment(broadbandFragment);
    }

    private BroadbandFragment injectBroadbandFragment(BroadbandFragment broadbandFragment) {
        br.com.prisavex.selfcare.ui.fragment.BroadbandFragmentInjector.injectPresenter(broadbandFragment, provideBroadbandPresenter());
        return broadbandFragment;
    }

    /**
     * Arguments are evaluated left to right, so the view is obtained before the three lookups. A
     * null from any lookup makes checkNotNull throw NullPointerException with the given message,
     * and the presenter factory never runs.
     */
    private ValidationFormView provideBroadbandPresenter() {
        return StatusModulePresenterFactory.provide(module, StatusModuleViewFactory.provide(module),
                Preconditions.checkNotNull(appComponent.getLoginInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    public final static class Builder{
        private StatusModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(StatusModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Alias of setModule; a null argument throws at once rather than at build.
         */
        public Builder cViewModule(StatusModule module) {
            return setModule(module);
        }

        public Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /**
         * Throws IllegalStateException if either setter was never called, so the injector never
         * holds a null module or component.
         */
        public BroadbandFragmentInjector build() {
            Preconditions.checkBuilderRequirement(module, StatusModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new BroadbandFragmentInjector2(module, appComponent);
        }
    }

}
