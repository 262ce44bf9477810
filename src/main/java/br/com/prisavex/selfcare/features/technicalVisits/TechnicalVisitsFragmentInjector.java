/*
 * Writes the presenter and the event tracker straight into TechnicalVisitsFragment's
 * package-visible fields, without checking for null.
 */
package br.com.prisavex.selfcare.features.technicalVisits;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class TechnicalVisitsFragmentInjector  {
    public static void setPresenter(TechnicalVisitsFragment instance, TechnicalVisitsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAnalytics(TechnicalVisitsFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
