/*
 * Fills a PayperviewListActivtity's presenter with an ItemListView and its analyticsTracker with
 * an EventTracker; each overload writes one field directly.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.presentation.ItemListView;

public final class PayperviewListActivityInjector {
  public static void inject(PayperviewListActivtity target, ItemListView presenter) {
    target.presenter = presenter;
  }

  public static void inject(PayperviewListActivtity target, EventTracker analyticsTracker) {
    target.analyticsTracker = analyticsTracker;
  }
}
