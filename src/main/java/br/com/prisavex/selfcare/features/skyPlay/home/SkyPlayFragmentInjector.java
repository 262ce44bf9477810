/*
 * Static setters that write the presenter and analytics tracker straight into a SkyPlayFragment's
 * fields from outside.
 */
package br.com.prisavex.selfcare.features.skyPlay.home;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class SkyPlayFragmentInjector {

  public static void setPresenter(SkyPlayFragment target, HomePresenter value) {
    target.presenter = value;
  }

  public static void setAnalytics(SkyPlayFragment target, EventTracker value) {
    target.analytics = value;
  }
}
