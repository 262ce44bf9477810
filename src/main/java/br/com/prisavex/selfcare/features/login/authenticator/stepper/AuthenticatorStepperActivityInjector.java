/*
 * Assigns the stepper activity's analytics field and its presenter field, which is typed as
 * StepperNavigator, through static setters. Each stores the argument unchecked.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class AuthenticatorStepperActivityInjector {

    public static void injectAnalytics(
            AuthenticatorStepperActivity authenticatorStepperActivity,
            EventTracker analytics) {
        authenticatorStepperActivity.analytics = analytics;
    }

    public static void injectPresenter(
            AuthenticatorStepperActivity authenticatorStepperActivity,
            StepperNavigator presenter) {
        authenticatorStepperActivity.presenter = presenter;
    }
}
