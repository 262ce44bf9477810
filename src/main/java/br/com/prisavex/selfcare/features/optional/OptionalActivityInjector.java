/*
 * Writes a presenter and an event tracker straight into an OptionalActivity's fields. Both setters
 * assign without any null check.
 */
package br.com.prisavex.selfcare.features.optional;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class OptionalActivityInjector {
  public static void injectPresenter(OptionalActivity instance, OptionalCallback presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(OptionalActivity instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
