/*
 * Sets analytics, the remote flag manager and the remote config repository on a
 * TechnicalIssuesWorkOrderFragment by writing its fields directly. WorkOrderComponentImpl calls
 * all three while injecting, so those fields must stay visible within this package.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class TechnicalIssuesWorkOrderFragmentInjector {
    public static void setAnalytics(TechnicalIssuesWorkOrderFragment target, EventTracker analytics) {
        target.analyticsTracker = analytics;
    }

    public static void setFirebaseFlags(TechnicalIssuesWorkOrderFragment target, RemoteConfigManager firebaseTracker) {
        target.firebaseTracker = firebaseTracker;
    }

    public static void setRemoteConfig(TechnicalIssuesWorkOrderFragment target, RemoteConfigRepository remoteConfig) {
        target.remoteConfig = remoteConfig;
    }
}
