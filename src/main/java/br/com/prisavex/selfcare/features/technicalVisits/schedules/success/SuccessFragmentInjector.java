/*
 * Static setters that write the fragment's presenter, user interactor and analytics fields
 * directly, which is why those fields are package-private rather than private.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.success;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class SuccessFragmentInjector {
  public static void setPresenter(TechnicalVisitScheduleSuccessFragment instance,
      ScheduleSuccessPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setUserInteractor(TechnicalVisitScheduleSuccessFragment instance,
      SessionSettings userInteractor) {
    instance.userInteractor = userInteractor;
  }

  public static void setAnalytics(TechnicalVisitScheduleSuccessFragment instance,
      EventTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
