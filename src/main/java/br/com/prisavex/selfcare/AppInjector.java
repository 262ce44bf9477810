package br.com.prisavex.selfcare;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

/**
 * Writes the members that AppComponent injects straight into App's fields.
 */
public final class AppInjector {
    public static void setUserInteractor(App instance, SessionSettings userInteractor) {
        instance.userInteractor = userInteractor;
    }

    public static void setAnalyticsTracker(App instance, EventTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void setRemoteConfig(App instance, RemoteConfigRepository remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
}
