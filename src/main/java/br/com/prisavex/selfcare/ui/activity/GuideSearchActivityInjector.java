/*
 * Assigns dependencies straight into a GuideSearchActivity's fields through six static overloads
 * chosen by argument type. The presenter takes a SwitchView, and the two remote-config fields take
 * different types: remoteConfig holds a RemoteConfigRepository while firebase holds a
 * RemoteConfigManager. Each call writes exactly one field, so the calls are independent and their
 * order does not matter.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.SwitchView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

public final class GuideSearchActivityInjector {
  public static void inject(GuideSearchActivity target, SwitchView presenter) {
    target.presenter = presenter;
  }

  public static void inject(GuideSearchActivity target, EventTracker analytics) {
    target.analytics = analytics;
  }

  public static void inject(GuideSearchActivity target, RemoteConfigRepository remoteConfig) {
    target.remoteConfig = remoteConfig;
  }

  public static void inject(GuideSearchActivity target, RemoteConfigManager firebase) {
    target.firebase = firebase;
  }

  public static void inject(GuideSearchActivity target, ActionFactory actionHandler) {
    target.actionHandler = actionHandler;
  }

  public static void inject(GuideSearchActivity target, SessionSettings interactor) {
    target.interactor = interactor;
  }
}
