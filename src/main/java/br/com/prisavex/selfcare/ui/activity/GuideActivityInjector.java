/*
 * Three static overloads, picked by argument type, write a GuideActivity's presenter, analytics
 * and remoteConfig fields directly, one field per call, in any order.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.RefreshableView;

public final class GuideActivityInjector {
  public static void inject(GuideActivity target, RefreshableView presenter) {
    target.presenter = presenter;
  }

  public static void inject(GuideActivity target, EventTracker analytics) {
    target.analytics = analytics;
  }

  public static void inject(GuideActivity target, RemoteConfigManager remoteConfig) {
    target.remoteConfig = remoteConfig;
  }
}
