/*
 * Fills the onboarding activity with its presenter and an event tracker. A builder gathers an
 * onboarding module and an app component, checks that both are set, and passes them to a private
 * constructor. Each inject call asks the module for a presenter and the app component for
 * analytics, then writes both into the activity through the static setters. No value is kept
 * between calls, so every injection asks both sources again.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.injection;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.AuthenticatorOnBoardingActivity;
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.AuthenticatorOnBoardingActivityInjector;

public final class AuthenticatorOnBoardingComponentImpl implements OnBoardingComponent {

    /**
     * Assigned only in the constructor and non-null, because the builder refuses to build without
     * it.
     */
    private final OnBoardingModule module;
    private final AppComponent appComponent;

    private AuthenticatorOnBoardingComponentImpl(OnBoardingModule module,
                                         AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static AuthenticatorOnBoardingComponentBuilder builder() {
        return new AuthenticatorOnBoardingComponentBuilder();
    }

    @Override
    public void inject(
            AuthenticatorOnBoardingActivity authenticatorOnBoardingActivity) {
        injectMembers(authenticatorOnBoardingActivity);
    }

    /**
     * Order matters for failures: the presenter goes in first. A null tracker then throws
     * NullPointerException while the activity already holds its new presenter.
     */
    private AuthenticatorOnBoardingActivity injectMembers(
            AuthenticatorOnBoardingActivity authenticatorOnBoardingActivity) {
        AuthenticatorOnBoardingActivityInjector.injectPresenter(authenticatorOnBoardingActivity,
                AuthenticatorOnBoardingPresenterProvider.providePresenter(module));
        AuthenticatorOnBoardingActivityInjector.injectAnalytics(authenticatorOnBoardingActivity,
                Preconditions.checkNotNull(appComponent.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
        return authenticatorOnBoardingActivity;
    }

    public static final class AuthenticatorOnBoardingComponentBuilder {
        private OnBoardingModule module;

        private AppComponent appComponent;

        private AuthenticatorOnBoardingComponentBuilder() {
        }

        public AuthenticatorOnBoardingComponentBuilder module(OnBoardingModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public AuthenticatorOnBoardingComponentBuilder appComponent(
                AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both requirements are checked before construction. A missing module or app component
         * raises IllegalStateException naming the missing class.
         */
        public OnBoardingComponent build() {
            Preconditions.checkBuilderRequirement(module, OnBoardingModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AuthenticatorOnBoardingComponentImpl(module, appComponent);
        }
    }
}
