/*
 * Sets a DebitConfirmationFragment's presenter and analytics fields directly; SelectComponentImpl
 * calls both of these setters during injection.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.debit;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class SelectMembersInjector {

  public static void setPresenter(
      DebitConfirmationFragment instance, DebitConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(DebitConfirmationFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
