/*
 * Static setters that write each dependency into a MenuMySkyFragment field. The generated menu
 * component calls all five during injection.
 */
package br.com.prisavex.selfcare.features.menuMySky;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

public final class MenuMySkyInjector {
  public static void injectActionsHelper(MenuMySkyFragment instance, ActionFactory actionsHelper) {
    instance.actionsHelper = actionsHelper;
  }

  /**
   * Takes a RemoteConfigManager and writes remoteConfig, while injectRemoteConfig below writes
   * remoteConfigSky from a RemoteConfigRepository. The method names do not match the fields they
   * set.
   */
  public static void injectFirebase(MenuMySkyFragment instance, RemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAnalytics(MenuMySkyFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(MenuMySkyFragment instance, MenuMySkyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRemoteConfig(MenuMySkyFragment instance,
      RemoteConfigRepository remoteConfigSky) {
    instance.remoteConfigSky = remoteConfigSky;
  }
}
