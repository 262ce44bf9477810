/*
 * Static setters that write an OnboardingPresenter and an event tracker into an
 * OnboardingDialogFragment's presenter and analytics fields.
 */
package br.com.prisavex.selfcare.features.onboarding;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class OnboardingFieldInjector {
  public static void setPresenter(OnboardingDialogFragment instance, OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(OnboardingDialogFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
