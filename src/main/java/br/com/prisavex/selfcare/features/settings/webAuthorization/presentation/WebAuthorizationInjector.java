/*
 * Static setters that write the analytics tracker and the presenter straight into a
 * WebValidationFragment's fields, overwriting any value already there.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presentation;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class WebAuthorizationInjector {
  public static void setAnalytics(WebValidationFragment instance,
      EventTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setPresenter(
      WebValidationFragment instance, WebValidationPresenter presenter) {
    instance.presenter = presenter;
  }
}
