/*
 * Injects an AuthenticatorStepperActivity with analytics and a newly built StepperNavigator
 * presenter. The Builder needs both a StepperPresenterFactory and an AppComponent, and build
 * checks that both are set. On each inject, the AppComponent's session interactor, authenticator
 * and remote config go through StepperFactory.provideStepper into the module's createPresenter. As
 * a result, every injected activity gets its own presenter, while the AppComponent objects are
 * shared.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.di;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StepperNavigator;

public final class StepperActivityComponent implements AuthenticatorStepperActivityInjector {
    private final AppComponent appComponent;
    private final StepperPresenterFactory stepperModule;

    private StepperActivityComponent(StepperPresenterFactory stepperModule,
                                    AppComponent appComponent) {
        this.appComponent = appComponent;
        this.stepperModule = stepperModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call reads the three dependencies anew and null-checks them before delegating. A null
     * from the AppComponent stops here with a NullPointerException that names the non-nullable
     * method.
     */
    private StepperNavigator createStepperPresenter() {
        return StepperFactory.provideStepper(stepperModule,
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getAuthenticator(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(AuthenticatorStepperActivity authenticatorStepperActivity) {
        injectActivity(authenticatorStepperActivity);
    }

    /**
     * Analytics is checked and set before the presenter is built. A null analytics therefore
     * aborts injection before any presenter is created.
     */
    private AuthenticatorStepperActivity injectActivity(AuthenticatorStepperActivity instance) {
        br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivityInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivityInjector.injectPresenter(instance, createStepperPresenter());
        return instance;
    }

    public static final class Builder {
        private StepperPresenterFactory stepperModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once, so a null module is reported at this call rather than at build.
         */
        public Builder stepperModule(StepperPresenterFactory stepperModule) {
            this.stepperModule = Preconditions.checkNotNull(stepperModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AuthenticatorStepperActivityInjector build() {
            // Both fields must be set; the setters already reject null, so these checks only catch
            // a setter that was never called.
            Preconditions.checkBuilderRequirement(stepperModule, StepperPresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new StepperActivityComponent(
                    stepperModule,
                    appComponent
            );
        }
    }
}
