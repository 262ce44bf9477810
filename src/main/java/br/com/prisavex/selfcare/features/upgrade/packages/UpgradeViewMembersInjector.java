/*
 * Writes a presenter and an event tracker straight into an UpgradePackageFragment's fields; each
 * value is stored as given, with no null check, replacing any earlier one.
 */
package br.com.prisavex.selfcare.features.upgrade.packages;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.upgrade.presenter3.UpgradePresenter;

public final class UpgradeViewMembersInjector {
  public static void setPresenter(UpgradePackageFragment instance, UpgradePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(UpgradePackageFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
