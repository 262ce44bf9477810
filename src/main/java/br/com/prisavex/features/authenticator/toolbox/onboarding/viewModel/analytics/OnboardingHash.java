/*
 * Holds the analytics identifiers for the onboarding pages: a page-view id returned by the
 * AnalyticsHashes getter, plus the skip and next click ids as public constants.
 */
package br.com.prisavex.features.authenticator.toolbox.onboarding.viewModel.analytics;

import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsHashes;

public final class OnboardingHash extends AnalyticsHashes {
    public static final OnboardingHash INSTANCE = new OnboardingHash();

    /**
     * Private, so it can be read only through getOnPageViewed.
     */
    private static final String onPageViewed = "p-076.179.000.767.000.000";

    public static final String onClickSkip = "e-076.179.764.000.000.656";

    public static final String onClickNext = "e-076.179.764.000.000.024";

    private OnboardingHash() {}

    @Override
    public String getOnPageViewed() {
        return onPageViewed;
    }
}
