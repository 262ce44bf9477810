/*
 * Static setters that place an EventTracker and a presenter into fields of a ScreenEditActivity,
 * doing no checks themselves.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager.edit;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ScreenEditInjector {
  public static void injectAnalytics(ScreenEditActivity activity, EventTracker analytics) {
    activity.analytics = analytics;
  }

  public static void injectPresenter(ScreenEditActivity activity, ScreenEditPresenter presenter) {
    activity.presenter = presenter;
  }

}
