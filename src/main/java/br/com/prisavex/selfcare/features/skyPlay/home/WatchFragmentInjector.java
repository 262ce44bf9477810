/*
 * Static setters that assign a WatchFragment's presenter, cast manager, analytics tracker and
 * session settings straight into its fields. Each call overwrites exactly one field and nothing
 * else, so the fragment only has the values set before it uses them.
 */
package br.com.prisavex.selfcare.features.skyPlay.home;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class WatchFragmentInjector {

  public static void setPresenter(WatchFragment target, WatchPresenter value) {
    target.presenter = value;
  }

  public static void setMagicCast(WatchFragment target, CastManager value) {
    target.magicCast = value;
  }

  public static void setAnalytics(WatchFragment target, EventTracker value) {
    target.analytics = value;
  }

  public static void setUserInteractor(WatchFragment target, SessionSettings value) {
    target.userInteractor = value;
  }
}
