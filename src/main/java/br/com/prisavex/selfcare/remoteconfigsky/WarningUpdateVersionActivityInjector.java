/*
 * Hands the analytics tracker to a WarningUpdateVersionActivity by setting its field directly, so
 * that field must stay visible within this package.
 */
package br.com.prisavex.selfcare.remoteconfigsky;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class WarningUpdateVersionActivityInjector {

  public static void injectAnalytics(WarningUpdateVersionActivity target, EventTracker analytics) {
    target.analytics = analytics;
  }
}
