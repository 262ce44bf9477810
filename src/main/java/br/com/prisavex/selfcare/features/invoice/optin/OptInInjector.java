/*
 * Static setters that place an event tracker and a presenter into an OptInActivity's fields; each
 * is a plain field write, so the two can be called in either order.
 */
package br.com.prisavex.selfcare.features.invoice.optin;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class OptInInjector {

    public static void injectAnalytics(OptInActivity activity, EventTracker analytics) {
        activity.analytics = analytics;
    }

    public static void injectPresenter(OptInActivity activity, OptInPresenter presenter) {
        activity.presenter = presenter;
    }
}
