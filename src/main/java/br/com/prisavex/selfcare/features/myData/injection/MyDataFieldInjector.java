/*
 * Static setters that put a ContactDataPresenter and an event tracker into a ContactDataFragment's
 * presenter and analyticsTracker fields.
 */
package br.com.prisavex.selfcare.features.myData.injection;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class MyDataFieldInjector {
  public static void setPresenter(ContactDataFragment instance, ContactDataPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(ContactDataFragment instance, EventTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
