/*
 * Static setters that write dependencies straight into the fields of an UpgradePackageFragment,
 * one field per method. UpgradePackageComponentImpl calls them in a fixed order to fill the
 * presenter, analytics and two remote-config fields. The setters do no null checks; callers check
 * values first.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter2.UpgradePresenter;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

/**
 * Each method is a single assignment with no return value, so calling one twice keeps only the
 * later value.
 */
public final class UpgradePackageMembersInjector {
    public static void setPresenter(UpgradePackageFragment upgradePackageFragment, UpgradePresenter upgradePresenter) {
        upgradePackageFragment.presenter = upgradePresenter;
    }

    public static void setAnalytics(UpgradePackageFragment upgradePackageFragment, EventTracker eventTracker) {
        upgradePackageFragment.analytics = eventTracker;
    }

    public static void setRemoteConfig(UpgradePackageFragment upgradePackageFragment, RemoteConfigManager remoteConfigManager) {
        upgradePackageFragment.remoteConfig = remoteConfigManager;
    }

    public static void setRemoteConfigSky(UpgradePackageFragment upgradePackageFragment, RemoteConfigRepository remoteConfigRepository) {
        upgradePackageFragment.remoteConfigSky = remoteConfigRepository;
    }
}
