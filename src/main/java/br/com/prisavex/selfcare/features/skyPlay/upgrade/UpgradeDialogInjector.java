/*
 * Writes the presenter and analytics into an UpgradeDialog's package-private fields, so injection
 * code outside the class can set them without setters.
 */
package br.com.prisavex.selfcare.features.skyPlay.upgrade;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class UpgradeDialogInjector {
  public static void injectPresenter(UpgradeDialog instance, UpgradePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(UpgradeDialog instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
