/*
 * Holds the UpgradeView for one upgrade dialog and constructs its UpgradePresenterImpl from a view
 * and three services passed in by the caller.
 */
package br.com.prisavex.selfcare.features.skyPlay.upgrade.injection;

import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradePresenter;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradePresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public class UpgradeModule {
  private UpgradeView dependency;

  /**
   * Null is accepted here; the failure surfaces later, when UpgradeDependencyFactory checks
   * getDependency.
   */
  public UpgradeModule(UpgradeView dependency) {
    this.dependency = dependency;
  }

  public UpgradeView getDependency() {
    return dependency;
  }

  /**
   * Uses the view argument rather than the stored field, and creates a new presenter on each call.
   */
  public UpgradePresenter provideUpgradePresenter(UpgradeView view,
                                                  RemoteConfigManager firebaseConfig,
                                                  RemoteConfigRepository remoteConfig,
                                                  SessionSettings sessionSettings) {
    return new UpgradePresenterImpl(view, firebaseConfig, remoteConfig, sessionSettings);
  }
}
