/*
 * Writes injected dependencies straight into a ChooseChannelUpgradeFragment. Each static setter
 * assigns one of the fragment's package-private fields, which is why this class sits in the
 * fragment's package. No value is checked, so null is stored as given and a later call overwrites
 * an earlier one.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.upgrade;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class ChooseChannelUpgradeFieldInjector {
    public static void setAnalyticsTracker(ChooseChannelUpgradeFragment fragment,
                                           EventTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static void setFirebaseTracker(ChooseChannelUpgradeFragment fragment,
                                          RemoteConfigManager firebaseTracker) {
        fragment.firebaseTracker = firebaseTracker;
    }

    public static void setRemoteConfig(ChooseChannelUpgradeFragment fragment,
                                       RemoteConfigRepository remoteConfig) {
        fragment.remoteConfig = remoteConfig;
    }
}
