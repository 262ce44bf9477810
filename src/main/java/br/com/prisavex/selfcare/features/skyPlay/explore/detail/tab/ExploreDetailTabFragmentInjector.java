package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab;

import br.com.prisavex.selfcare.analytics.EventTracker;

/**
 * Sets the presenter and the event tracker on the fragment's injected fields, with one static
 * method per field.
 */
public final class ExploreDetailTabFragmentInjector {
  public static void injectPresenter(ExploreDetailTabFragment instance,
      ExploreDetailTabPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(ExploreDetailTabFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
