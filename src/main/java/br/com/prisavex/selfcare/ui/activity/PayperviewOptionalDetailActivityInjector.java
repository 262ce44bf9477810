/*
 * Sets a PayperviewOptionalDetailActivity's presenter from a TaskView and stores the
 * RemoteConfigManager in its remoteConfigManager field, one overload per dependency.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.TaskView;

public final class PayperviewOptionalDetailActivityInjector {
  public static void inject(PayperviewOptionalDetailActivity target, TaskView presenter) {
    target.presenter = presenter;
  }

  public static void inject(PayperviewOptionalDetailActivity target, RemoteConfigManager remoteConfig) {
    target.remoteConfigManager = remoteConfig;
  }
}
