/*
 * Static helper that sets the analytics tracker field on a SuccessFragment, which
 * PresenterComponent calls during injection.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.success;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class PresenterInjector {
    public static void injectAnalytics(SuccessFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
