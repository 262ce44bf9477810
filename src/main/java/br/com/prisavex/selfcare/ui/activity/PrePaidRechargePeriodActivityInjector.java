/*
 * Two overloads write an ItemModelView into presenter and an EventTracker into analytics on a
 * PrePaidRechargePeriodActivity, chosen by argument type.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.presentation.ItemModelView;

public final class PrePaidRechargePeriodActivityInjector {
  public static void inject(PrePaidRechargePeriodActivity target, ItemModelView presenter) {
    target.presenter = presenter;
  }

  public static void inject(PrePaidRechargePeriodActivity target, EventTracker analytics) {
    target.analytics = analytics;
  }
}
