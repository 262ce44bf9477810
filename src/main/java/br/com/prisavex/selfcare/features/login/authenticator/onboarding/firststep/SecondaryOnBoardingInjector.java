/*
 * Writes the presenter and analytics fields of a first-step fragment through two static setters.
 * Each stores the given reference as is, without checking it for null, so callers must check their
 * values before passing them in.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class SecondaryOnBoardingInjector {

    public static void injectPresenter(
            FirstStepFragment authenticatorFirstStepFragment,
            FirstStepPresenter presenter) {
        authenticatorFirstStepFragment.presenter = presenter;
    }

    public static void injectAnalytics(
            FirstStepFragment authenticatorFirstStepFragment,
            EventTracker analytics) {
        authenticatorFirstStepFragment.analytics = analytics;
    }
}
