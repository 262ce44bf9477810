/*
 * Static helper that sets the analytics tracker field on a PreAuthorizationFragment, which
 * TrackingComponent calls during injection.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.preAuthorization;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class TrackingInjector {
    public static void injectAnalytics(PreAuthorizationFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
