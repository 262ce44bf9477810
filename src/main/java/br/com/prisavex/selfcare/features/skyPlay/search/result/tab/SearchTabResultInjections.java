/*
 * Writes the presenter and event tracker into a SearchTabResultFragment's package-private fields,
 * with no null check.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.tab;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class SearchTabResultInjections {

  public static void setPresenter(SearchTabResultFragment resultFragment,
      SearchTabResultPresenter presenter) {
    resultFragment.presenter = presenter;
  }

  public static void setAnalytics(SearchTabResultFragment resultFragment,
      EventTracker analytics) {
    resultFragment.analytics = analytics;
  }
}
