/*
 * Writes the analytics and presenter fields of a token fragment through static setters. Each
 * assigns its argument as given, with no validation.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.token;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class AuthenticatorStepperSectionInjector {

    public static void injectAnalytics(
            TokenFragment authenticatorStepperFragment,
            EventTracker analytics) {
        authenticatorStepperFragment.analytics = analytics;
    }

    public static void injectPresenter(
            TokenFragment authenticatorStepperFragment,
            TokenPresenter presenter) {
        authenticatorStepperFragment.presenter = presenter;
    }
}
