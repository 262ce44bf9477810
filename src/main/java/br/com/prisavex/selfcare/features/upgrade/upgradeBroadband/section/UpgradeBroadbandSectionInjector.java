/*
 * Fills the confirmation fragment's presenter and analytics fields directly. The section component
 * calls injectSection first, then injectAnalytics with the tracker taken from the app component.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class UpgradeBroadbandSectionInjector {
  public static void injectSection(UpgradeBroadbandConfirmationFragment upgradeBroadbandConfirmationFragment, UpgradeBroadbandConfirmationPresenter upgradeBroadbandConfirmationPresenter) {
    upgradeBroadbandConfirmationFragment.presenter = upgradeBroadbandConfirmationPresenter;
  }

  public static void injectAnalytics(UpgradeBroadbandConfirmationFragment upgradeBroadbandConfirmationFragment, EventTracker eventTracker) {
    upgradeBroadbandConfirmationFragment.analytics = eventTracker;
  }
}
