/*
 * Sets the presenter and analytics fields of an onboarding activity from outside the activity, so
 * a component can fill them after the activity is created. Each static method writes one field and
 * stores its argument as given, with no null check.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class AuthenticatorOnBoardingActivityInjector {

    public static void injectPresenter(
            AuthenticatorOnBoardingActivity authenticatorOnBoardingActivity,
            AuthenticatorOnBoardingPresenter presenter) {
        authenticatorOnBoardingActivity.presenter = presenter;
    }

    public static void injectAnalytics(
            AuthenticatorOnBoardingActivity authenticatorOnBoardingActivity,
            EventTracker analytics) {
        authenticatorOnBoardingActivity.analytics = analytics;
    }
}
