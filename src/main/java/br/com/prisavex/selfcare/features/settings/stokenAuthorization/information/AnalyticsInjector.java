/*
 * Static helper that sets the analytics tracker field on an InformationFragment, which
 * AnalyticsComponent calls during injection.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.information;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class AnalyticsInjector {
    public static void injectAnalytics(InformationFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
