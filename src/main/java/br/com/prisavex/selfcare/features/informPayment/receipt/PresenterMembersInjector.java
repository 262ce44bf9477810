/*
 * Writes a presenter and an event tracker straight into a ReceiptFragment's fields;
 * PresenterComponent calls both while injecting the fragment, presenter first.
 */
package br.com.prisavex.selfcare.features.informPayment.receipt;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class PresenterMembersInjector {
  public static void injectPresenter(ReceiptFragment instance, ReceiptPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(ReceiptFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
