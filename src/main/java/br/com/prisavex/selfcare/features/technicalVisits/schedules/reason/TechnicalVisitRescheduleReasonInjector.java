/*
 * Assigns the reason fragment's package-private presenter and analytics fields directly from
 * outside the fragment.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.reason;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class TechnicalVisitRescheduleReasonInjector {
  public static void setPresenter(TechnicalVisitRescheduleReasonFragment instance,
      TechnicalVisitRescheduleReasonPresenter presenter) {
    // Plain field assignment, with no null check.
    instance.presenter = presenter;
  }

  public static void setAnalytics(TechnicalVisitRescheduleReasonFragment instance,
      EventTracker analytics) {
    instance.analytics = analytics;
  }
}
