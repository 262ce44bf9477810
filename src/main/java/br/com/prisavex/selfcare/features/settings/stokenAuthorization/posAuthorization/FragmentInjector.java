/*
 * Static helpers that set the analytics tracker and the presenter on a PosAuthorizationFragment,
 * which FragmentComponent calls during injection.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class FragmentInjector {
    public static void injectAnalytics(PosAuthorizationFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectPresenter(PosAuthorizationFragment instance, PosAuthorizationPresenter presenter) {
        instance.presenter = presenter;
    }
}
