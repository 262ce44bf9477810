/*
 * Builds the StepperComponent from an AppComponent set on its builder. On every call, inject reads
 * the analytics object from the AppComponent and places it into the activity through
 * StepperInjector. The AppComponent is the only dependency kept.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.StepperContainerActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.StepperInjector;

public final class StepperComponentImpl implements StepperComponent {
    private final AppComponent appComponent;

    private StepperComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static StepperComponentBuilder builder() {
        return new StepperComponentBuilder();
    }

    @Override
    public void inject(StepperContainerActivity activity) {
        injectActivity(activity);
    }

    /**
     * A null analytics result from the AppComponent fails here with a NullPointerException instead
     * of reaching the activity.
     */
    private StepperContainerActivity injectActivity(StepperContainerActivity instance) {
        StepperInjector.inject(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class StepperComponentBuilder {
        private AppComponent appComponent;

        private StepperComponentBuilder() {
        }

        public StepperComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException when setAppComponent was never called; passing null to the
         * setter throws earlier.
         */
        public StepperComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new StepperComponentImpl(appComponent);
        }
    }
}
