/*
 * Fills a token fragment with an event tracker and a token presenter. A builder requires a
 * presenter factory and an app component before it constructs the component privately. On inject,
 * the tracker is read from the app component and written first. A presenter is then built by
 * passing four more app-component services to the factory, and is written second. Every inject
 * call repeats all five lookups and builds a new presenter request, with no caching.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.token.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.token.AuthenticatorStepperSectionInjector;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.token.TokenFragment;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.token.TokenPresenter;

public final class AuthenticatorStepperComponentImpl implements StepperFlowInjector {

    /**
     * The factory that turns the four services into a token presenter. It is guaranteed non-null
     * by the builder's checks.
     */
    private final StepperFlowPresenterFactory module;
    private final AppComponent appComponent;

    private AuthenticatorStepperComponentImpl(StepperFlowPresenterFactory module,
                                             AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static AuthenticatorStepperComponentBuilder builder() {
        return new AuthenticatorStepperComponentBuilder();
    }

    /**
     * Builds the presenter from four app-component getters, passed in this order:
     * getAuthenticator, getFirebase, getRemoteConfig, getSessionInteractor. The arguments are
     * evaluated left to right, and each getter's result is null-checked, so the first null one
     * throws NullPointerException and the later getters are never called.
     */
    private TokenPresenter createPresenter() {
        return AuthenticatorStepperPresenterProvider.providePresenter(module,
                Preconditions.checkNotNull(appComponent.getAuthenticator(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getFirebase(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(),
                        "Cannot return null from a non-@Nullable component method")
                );
    }

    @Override
    public void inject(TokenFragment tokenFragment) {
        injectMembers(tokenFragment);
    }

    /**
     * Analytics is set before the presenter is created. If a service lookup fails, the fragment
     * keeps its new tracker while its presenter field is left unchanged.
     */
    private TokenFragment injectMembers(TokenFragment authenticatorStepperFragment) {
        AuthenticatorStepperSectionInjector.injectAnalytics(authenticatorStepperFragment,
                Preconditions.checkNotNull(appComponent.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
        AuthenticatorStepperSectionInjector.injectPresenter(authenticatorStepperFragment,
                createPresenter()
                );
        return authenticatorStepperFragment;
    }

    public static final class AuthenticatorStepperComponentBuilder {
        private StepperFlowPresenterFactory module;

        private AppComponent appComponent;

        private AuthenticatorStepperComponentBuilder() {
        }

        public AuthenticatorStepperComponentBuilder module(StepperFlowPresenterFactory module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public AuthenticatorStepperComponentBuilder appComponent(
                AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if the factory or the app component was never supplied.
         */
        public StepperFlowInjector build() {
            Preconditions.checkBuilderRequirement(module, StepperFlowPresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AuthenticatorStepperComponentImpl(module, appComponent);
        }
    }
}
