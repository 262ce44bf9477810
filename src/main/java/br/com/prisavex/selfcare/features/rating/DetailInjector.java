/*
 * Writes an analytics tracker and a rating presenter straight into the fields of a
 * RatingDialogFragment, which must therefore be visible in this package.
 */
package br.com.prisavex.selfcare.features.rating;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class DetailInjector {
    public static void setAnalytics(RatingDialogFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void setPresenter(RatingDialogFragment instance, RatingPresenterContract presenter) {
        instance.presenter = presenter;
    }
}
