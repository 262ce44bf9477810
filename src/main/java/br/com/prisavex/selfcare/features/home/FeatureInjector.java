/*
 * Assigns dependencies directly to HomeFragment's presenter and analytics fields, replacing
 * whatever those fields held before.
 */
package br.com.prisavex.selfcare.features.home;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class FeatureInjector {
    public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(HomeFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
