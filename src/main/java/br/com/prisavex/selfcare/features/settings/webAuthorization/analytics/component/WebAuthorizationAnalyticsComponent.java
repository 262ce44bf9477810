/*
 * Injects only the analytics tracker into the auth success fragment, using the app-wide component
 * as its sole source. The builder must receive that component before build. Each inject call asks
 * the app component for the tracker again and passes it through AnalyticsMembersInjector.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.analytics.component;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.settings.webAuthorization.analytics.AnalyticsMembersInjector;
import br.com.prisavex.selfcare.features.settings.webAuthorization.analytics.AuthSuccessFragment;

public final class WebAuthorizationAnalyticsComponent implements AuthComponentListener {
    private final AppComponent appComponent;

    private WebAuthorizationAnalyticsComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AuthSuccessFragment target) {
        injectAnalyticsMembers(target);
    }

    private AuthSuccessFragment injectAnalyticsMembers(AuthSuccessFragment instance) {
        // A null tracker from the app component throws a NullPointerException with this message,
        // and the fragment is left unchanged.
        AnalyticsMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null immediately with a NullPointerException instead of deferring the failure to
         * build.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AuthComponentListener build() {
            // Throws IllegalStateException if setAppComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new WebAuthorizationAnalyticsComponent(appComponent);
        }
    }
}
