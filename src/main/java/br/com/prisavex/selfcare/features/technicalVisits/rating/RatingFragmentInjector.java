/*
 * Writes the rating fragment's presenter and analytics fields directly, so those fields must be
 * reachable from this package. The values are stored unchecked.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class RatingFragmentInjector {

    public static void injectPresenter(TechnicalVisitRatingFragment instance, RatingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(TechnicalVisitRatingFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
