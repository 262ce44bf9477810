/*
 * Static setters that put a presenter and an event tracker straight into the presenter and
 * analytics fields of a MyDataFragment2 in the same package.
 */
package br.com.prisavex.selfcare.features.myData;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class MyDataInjectors {
  public static void setPresenter(MyDataFragment2 instance, MyDataPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(MyDataFragment2 instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
