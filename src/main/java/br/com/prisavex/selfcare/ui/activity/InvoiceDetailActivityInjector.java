/*
 * Two overloads, told apart by argument type, assign a LegacyDetailView presenter and an
 * EventTracker analytics field on an InvoiceDetailActivity.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.presentation.LegacyDetailView;

public final class InvoiceDetailActivityInjector {
  public static void inject(InvoiceDetailActivity target, LegacyDetailView presenter) {
    target.presenter = presenter;
  }

  public static void inject(InvoiceDetailActivity target, EventTracker analytics) {
    target.analytics = analytics;
  }
}
