/*
 * Holds a single setter that assigns the analytics tracker field of the auth success fragment.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.analytics;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class AnalyticsMembersInjector {
    public static void injectAnalytics(AuthSuccessFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
