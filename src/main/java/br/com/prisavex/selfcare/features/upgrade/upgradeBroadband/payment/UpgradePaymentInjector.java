/*
 * Stores the success presenter and the analytics tracker in a SuccessFragment's fields. The
 * payment component calls injectSectionCart before injectAnalytics.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class UpgradePaymentInjector {
  public static void injectSectionCart(SuccessFragment upgradePaymentFragment, SuccessPresenter paymentPresenter) {
    upgradePaymentFragment.presenter = paymentPresenter;
  }

  public static void injectAnalytics(SuccessFragment upgradePaymentFragment, EventTracker eventTracker) {
    upgradePaymentFragment.analytics = eventTracker;
  }
}
