/*
 * Writes a presenter and an event tracker straight into a CalendarFragment's fields; ViewComponent
 * calls both while injecting the fragment, presenter first.
 */
package br.com.prisavex.selfcare.features.informPayment.calendar;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ViewMembersInjector {
  public static void injectPresenter(CalendarFragment instance, CalendarPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(CalendarFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
