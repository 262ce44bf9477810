/*
 * Writes the analytics tracker and the presenter straight into the tab fragment's fields, which
 * must be visible within this package.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class TechnicalVisitTabFieldInjector {

  public static void injectAnalytics(TechnicalVisitsTabFragment target, EventTracker analytics) {
    target.analytics = analytics;
  }

  public static void injectPresenter(TechnicalVisitsTabFragment target, TabPresenterContract presenter) {
    target.presenter = presenter;
  }
}
