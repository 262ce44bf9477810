/*
 * Assigns the presenter and analytics fields of a second-step fragment through static setters.
 * Each stores its argument unchanged and does no null check.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class TertiaryOnBoardingInjector {

    public static void injectPresenter(
            SecondStepFragment authenticatorSecondStepFragment,
            SecondStepPresenter presenter) {
        authenticatorSecondStepFragment.presenter = presenter;
    }

    public static void injectAnalytics(
            SecondStepFragment authenticatorSecondStepFragment,
            EventTracker analytics) {
        authenticatorSecondStepFragment.analytics = analytics;
    }
}
