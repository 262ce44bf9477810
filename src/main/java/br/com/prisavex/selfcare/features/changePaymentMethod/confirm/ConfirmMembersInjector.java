/*
 * Writes a DebitMopPresenter and an EventTracker into a DebitMopDeniedFragment's fields;
 * ConfirmComponentImpl calls both setters when it injects.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.confirm;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ConfirmMembersInjector {

  public static void setPresenter(DebitMopDeniedFragment instance, DebitMopPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(DebitMopDeniedFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
