/*
 * Writes an EventTracker straight into a KSearchActivity's analytics field so the component can
 * set it from outside; the value is stored as given.
 */
package br.com.prisavex.selfcare.features.kAssistant;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class KSearchActivityInjector {
  public static void setAnalytics(KSearchActivity keSearchActivity, EventTracker analytics) {
    keSearchActivity.analytics = analytics;
  }
}
