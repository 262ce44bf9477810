/*
 * Builds stoken validation dependencies from a module and the app-wide component, then fills a
 * fragment's fields on attachView. The builder must receive both sources before build. Each attach
 * first sets the analytics tracker and then creates a new presenter. That presenter combines the
 * module's view with the authenticator, session interactor and remote config taken from the app
 * component. Nothing is cached, so two attaches yield two distinct presenters.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.component;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.StokenAuthorizationMembersInjector;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.StokenValidationFragment;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.ValidationPresenter;
import dagger.internal.Preconditions;

public final class DaggerStokenAuthorizationComponent implements PresenterListener {
    private final AppComponent appComponent;
    private final PresenterFactory module;

    private DaggerStokenAuthorizationComponent(PresenterFactory module, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ValidationPresenter providePresenter() {
        // Calls the static provider methods directly instead of going through Provider objects.
        // The view comes from the module, and the three services come from the app component, in
        // the order that create expects. Any null from the app component throws a
        // NullPointerException carrying the given message before create runs.
        return StokenPresenterProvidesFactory.providePresenter(this.module, StokenServiceProvidesFactory.provideService(this.module), Preconditions.checkNotNull(appComponent.getAuthenticator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void attachView(StokenValidationFragment target) {
        injectStokenPresenter(target);
    }

    /**
     * Analytics is injected before the presenter, so if presenter creation throws, the fragment
     * keeps its tracker but no presenter.
     */
    private StokenValidationFragment injectStokenPresenter(StokenValidationFragment instance) {
        StokenAuthorizationMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        StokenAuthorizationMembersInjector.injectPresenter(instance, providePresenter());
        return instance;
    }

    public static final class Builder {
        private PresenterFactory module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(PresenterFactory module) {
            // A null argument is rejected here with a NullPointerException rather than later at
            // build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both checks throw IllegalStateException if the matching setter was never called, so a
         * component cannot exist with either source missing.
         */
        public PresenterListener build() {
            Preconditions.checkBuilderRequirement(module, PresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStokenAuthorizationComponent(module, appComponent);
        }
    }
}
