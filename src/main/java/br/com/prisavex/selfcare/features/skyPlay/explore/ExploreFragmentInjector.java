/*
 * Sets the fragment's package-private presenter and analytics fields; the component calls both
 * when it injects a fragment.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ExploreFragmentInjector {

  public static void setPresenter(ExploreFragment instance, ExplorePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(ExploreFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
