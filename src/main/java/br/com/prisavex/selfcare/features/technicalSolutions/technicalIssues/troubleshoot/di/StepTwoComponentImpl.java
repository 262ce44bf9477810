/*
 * Builds the StepTwoComponent. A builder collects a TroubleshootModule and an AppComponent. Then
 * inject assembles a fresh TroubleshootPresenter from the module's view and three AppComponent
 * values, and hands it, together with the remote config, to the fragment through
 * StepTwoSolveProblemInjector. Nothing is cached, so each inject call creates a new presenter and
 * reads the AppComponent again.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.StepTwoSolveProblemFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.StepTwoSolveProblemInjector;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.TroubleshootPresenter;

public final class StepTwoComponentImpl implements StepTwoComponent {
    private final TroubleshootModule module;

    private final AppComponent appComponent;

    private StepTwoComponentImpl(TroubleshootModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static StepTwoComponentBuilder builder() {
        return new StepTwoComponentBuilder();
    }

    /**
     * Each call builds a new presenter. The view comes from the module and the other arguments
     * from the AppComponent, where a null result fails with a NullPointerException carrying the
     * given message.
     */
    private TroubleshootPresenter providePresenter() {
        return TroubleshootPresenterFactory.providePresenter(module, TroubleshootViewFactory.provideView(module), Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(StepTwoSolveProblemFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The presenter is injected before the remote config, and both go through
     * StepTwoSolveProblemInjector overloads chosen by argument type.
     */
    private StepTwoSolveProblemFragment injectFragment(StepTwoSolveProblemFragment instance) {
        StepTwoSolveProblemInjector.inject(instance, providePresenter());
        StepTwoSolveProblemInjector.inject(instance, Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class StepTwoComponentBuilder {
        private TroubleshootModule module;

        private AppComponent appComponent;

        private StepTwoComponentBuilder() {
        }

        public StepTwoComponentBuilder setModule(TroubleshootModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public StepTwoComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have been called before this; a missing one makes
         * checkBuilderRequirement throw an IllegalStateException naming the absent type.
         */
        public StepTwoComponent build() {
            Preconditions.checkBuilderRequirement(module, TroubleshootModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new StepTwoComponentImpl(module, appComponent);
        }
    }
}
