/*
 * Writes the injected presenter and analytics tracker straight into the fragment's package-private
 * fields, as the component requires.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ExploreDetailFragmentInjector {
  public static void setPresenter(ExploreDetailFragment instance, ExploreDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(ExploreDetailFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
