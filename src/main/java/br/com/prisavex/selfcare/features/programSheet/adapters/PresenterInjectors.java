/*
 * Static setters that assign a SeasonPresenter and an event tracker to a SeasonFragment's fields.
 * DaggerPresenterComponent calls them when it injects the fragment.
 */
package br.com.prisavex.selfcare.features.programSheet.adapters;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class PresenterInjectors {
    public static void injectPresenterField(SeasonFragment instance, SeasonPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalyticsField(SeasonFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
