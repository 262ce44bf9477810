/*
 * Writes a presenter and an analytics tracker straight into a RatingSuccessFragment's fields,
 * letting the rating component fill them from outside.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating.component;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class RatingFieldInjector {
    public static void setInteractor(RatingSuccessFragment fragment, SuccessPresenter presenter) {
        fragment.presenterRating = presenter;
    }

    public static void setTracker(RatingSuccessFragment fragment, EventTracker tracker) {
        fragment.analytics = tracker;
    }
}
