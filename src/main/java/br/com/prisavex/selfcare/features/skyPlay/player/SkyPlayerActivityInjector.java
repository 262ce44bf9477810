/*
 * Static setters that each assign one package-private field of the given SkyPlayerActivity: the
 * presenter, the remote config manager, or the analytics tracker.
 */
package br.com.prisavex.selfcare.features.skyPlay.player;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;

public final class SkyPlayerActivityInjector {

  public static void injectPresenter(SkyPlayerActivity instance, SkyPlayerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRemoteConfig(SkyPlayerActivity instance,
      RemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAnalytics(SkyPlayerActivity instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
