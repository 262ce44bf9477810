/*
 * Static setters that assign a presenter and an event tracker directly to fields of a
 * TermsOfUseActivity, so those fields must be visible from this package.
 */
package br.com.prisavex.selfcare.features.termsOfUse;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class TermsOfUseActivityInjector {
  public static void injectPresenter(TermsOfUseActivity instance, TermsOfUsePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(TermsOfUseActivity instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
