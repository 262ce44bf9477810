/*
 * Assigns the broadband presenter and the analytics tracker directly to the fragment's fields. The
 * detail component calls both, presenter first.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class UpgradeBroadbandInjector {
  public static void injectDetail(UpgradeBroadbandFragment upgradeBroadbandFragment, UpgradeBroadbandPresenter upgradeBroadbandPresenter) {
    upgradeBroadbandFragment.presenter = upgradeBroadbandPresenter;
  }

  public static void injectAnalytics(UpgradeBroadbandFragment upgradeBroadbandFragment, EventTracker eventTracker) {
    upgradeBroadbandFragment.analytics = eventTracker;
  }
}
