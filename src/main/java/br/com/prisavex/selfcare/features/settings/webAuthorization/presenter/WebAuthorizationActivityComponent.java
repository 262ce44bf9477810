/*
 * Wires the web authorization activity with a tracker from the app component and a presenter built
 * from a module. The builder requires both the module and the app component. On each inject, the
 * module's view is wrapped in a new WebAuthorizationPresenterImpl. The module's asPresenter then
 * maps that object to the presenter interface stored on the activity. Because nothing is cached,
 * each injection produces a fresh presenter.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presenter;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationActivity;
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationMembersInjector;
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationPresenter;
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationPresenterImpl;
import dagger.internal.Preconditions;

public final class WebAuthorizationActivityComponent implements WebAuthActivityListener {
    private final AppComponent appComponent;
    private final WebAuthModule module;

    private WebAuthorizationActivityComponent(WebAuthModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    private WebAuthorizationPresenterImpl createPresenter() {
        // Constructs the implementation directly from the module's non-null view, with no factory
        // involved.
        return new WebAuthorizationPresenterImpl(WebAuthorizationServiceFactory.provideService(this.module));
    }

    private WebAuthorizationPresenter createController() {
        // The module decides which WebAuthorizationPresenter the activity receives for the given
        // implementation. A null result throws a NullPointerException.
        return WebAuthorizationPresenterProvidesFactory.providePresenter(this.module, createPresenter());
    }

    @Override
    public void inject(WebAuthorizationActivity target) {
        injectMembers(target);
    }

    private WebAuthorizationActivity injectMembers(WebAuthorizationActivity instance) {
        WebAuthorizationMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        // Runs after analytics is set, so a failure during presenter creation still leaves the
        // tracker assigned.
        WebAuthorizationMembersInjector.injectPresenter(instance, createController());
        return instance;
    }

    public static final class Builder {
        private WebAuthModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(WebAuthModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public WebAuthActivityListener build() {
            // Each requirement check throws IllegalStateException if its setter was skipped.
            Preconditions.checkBuilderRequirement(module, WebAuthModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new WebAuthorizationActivityComponent(module, appComponent);
        }
    }
}
