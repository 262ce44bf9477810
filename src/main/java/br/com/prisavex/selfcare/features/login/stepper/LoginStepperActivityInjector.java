/*
 * Writes an EventTracker and a SignalView into a LoginStepperActivity's analytics and presenter
 * fields through two independent static setters.
 */
package br.com.prisavex.selfcare.features.login.stepper;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class LoginStepperActivityInjector {
  public static void injectAnalytics(LoginStepperActivity instance, EventTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(LoginStepperActivity instance, SignalView presenter) {
    instance.presenter = presenter;
  }
}
