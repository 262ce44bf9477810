/*
 * Holds a single setter that assigns the analytics tracker field of the pre-authorization
 * fragment.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ActivityAnalyticsInjector {
    public static void injectAnalytics(PreAuthorizationFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
