/*
 * Component that injects FindMyCodeActivity with analytics and the session interactor from an
 * AppComponent. build requires setAppComponent first, and every inject call reads both values from
 * the AppComponent again.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.FindMyCodeActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.FindMyCodeActivityInjector;

import dagger.internal.Preconditions;

public final class FindMyCodeComponentImpl implements FindMyCodeMembersInjector {
    private final AppComponent appComponent;

    private FindMyCodeComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FindMyCodeActivity target) {
        injectActivity(target);
    }

    /**
     * Analytics is set before the interactor, so a null session interactor throws
     * NullPointerException after analytics is already in place.
     */
    private FindMyCodeActivity injectActivity(FindMyCodeActivity instance) {
        FindMyCodeActivityInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(
                appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"
        ));
        FindMyCodeActivityInjector.injectInteractor(instance, Preconditions.checkNotNull(
                appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"
        ));
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // A null argument is rejected here at once rather than at build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FindMyCodeMembersInjector build() {
            // Throws IllegalStateException when no AppComponent was set.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FindMyCodeComponentImpl(appComponent);
        }
    }
}
