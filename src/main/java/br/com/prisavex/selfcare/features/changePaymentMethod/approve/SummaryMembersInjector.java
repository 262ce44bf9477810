/*
 * Assigns dependencies straight into a DebitMopApproveFragment's presenter and analytics fields;
 * SummaryComponentImpl calls both setters while it injects.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.approve;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class SummaryMembersInjector {

  public static void setPresenter(DebitMopApproveFragment instance, ApprovePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(DebitMopApproveFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
