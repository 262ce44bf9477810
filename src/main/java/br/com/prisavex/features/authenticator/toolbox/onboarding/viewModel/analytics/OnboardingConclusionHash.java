/*
 * Holds the analytics identifiers for the onboarding conclusion screen: the page-view id is
 * returned through the AnalyticsHashes getter, and the login and signup click ids are public
 * constants.
 */
package br.com.prisavex.features.authenticator.toolbox.onboarding.viewModel.analytics;

import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsHashes;

public final class OnboardingConclusionHash extends AnalyticsHashes {
    public static final OnboardingConclusionHash INSTANCE = new OnboardingConclusionHash();

    /**
     * Private, so callers reach it only through getOnPageViewed on INSTANCE or on an
     * AnalyticsHashes reference.
     */
    private static final String onPageViewed = "p-076.179.000.725.000.000";

    public static final String onClickLogin = "e-076.179.726.000.000.690";

    public static final String onClickSignup = "e-076.179.726.000.000.691";

    private OnboardingConclusionHash() {}

    @Override
    public String getOnPageViewed() {
        return onPageViewed;
    }
}
