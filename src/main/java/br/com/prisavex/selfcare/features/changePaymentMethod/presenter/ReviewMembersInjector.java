/*
 * Writes a BankSelectionPresenter and an EventTracker into a DebitMopRegisterFragment's fields;
 * ReviewComponentImpl calls both setters when it injects.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.presenter;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ReviewMembersInjector {

  public static void setPresenter(
      DebitMopRegisterFragment instance, BankSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(DebitMopRegisterFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
