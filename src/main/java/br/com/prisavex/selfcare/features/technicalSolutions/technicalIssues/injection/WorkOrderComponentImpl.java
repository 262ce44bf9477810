/*
 * Component that injects TechnicalIssuesWorkOrderFragment with analytics, the remote flag manager
 * and the remote config repository. Each value is read from an AppComponent and null-checked. The
 * Builder must be given an AppComponent before build, and every inject call reads all three values
 * again.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesWorkOrderFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesWorkOrderFragmentInjector;

import dagger.internal.Preconditions;

public final class WorkOrderComponentImpl implements WorkOrderFragmentMembersInjector {
    private final AppComponent appComponent;

    private WorkOrderComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TechnicalIssuesWorkOrderFragment target) {
        injectFragment(target);
    }

    /**
     * Setters run in the order shown, so a null from getFirebase or getRemoteConfig throws after
     * earlier fields were already set.
     */
    private TechnicalIssuesWorkOrderFragment injectFragment(TechnicalIssuesWorkOrderFragment instance) {
        TechnicalIssuesWorkOrderFragmentInjector.setAnalytics(instance, Preconditions.checkNotNull(
                appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method")
        );
        TechnicalIssuesWorkOrderFragmentInjector.setFirebaseFlags(instance, Preconditions.checkNotNull(
                appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method")
        );
        TechnicalIssuesWorkOrderFragmentInjector.setRemoteConfig(instance, Preconditions.checkNotNull(
                appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method")
        );
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // A null argument is rejected here at once.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public WorkOrderFragmentMembersInjector build() {
            // Throws IllegalStateException if setAppComponent was not called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new WorkOrderComponentImpl(appComponent);
        }
    }
}
