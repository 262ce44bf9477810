/*
 * Static setters that write an EventTracker and a presenter directly into fields of a
 * ScreenManagerActivity, with no null checks of their own.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ScreenManagerInjector {
  public static void injectAnalytics(ScreenManagerActivity activity, EventTracker analytics) {
    activity.analytics = analytics;
  }

  public static void injectPresenter(ScreenManagerActivity activity, ScreenManagerPresenter presenter) {
    activity.presenter = presenter;
  }

}
