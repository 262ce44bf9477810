/*
 * Static helpers that write the analytics tracker and the presenter straight into the activity's
 * fields, which ActivityComponent calls during injection.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class StokenAuthorizationActivityInjector {
    public static void injectAnalytics(StokenAuthorizationActivity instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectPresenter(StokenAuthorizationActivity instance, StokenAuthorizationPresenter presenter) {
        instance.presenter = presenter;
    }
}
