package br.com.prisavex.selfcare.ui.fragment;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.SelectionListView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

/**
 * Sets PayperviewFragment's injected fields (package-private) for di.component.PayperviewFragmentInjector.
 */
public final class PayperviewFragmentInjector {
    private PayperviewFragmentInjector() {
    }

    public static void injectPresenter(PayperviewFragment target, SelectionListView presenter) {
        target.presenter = presenter;
    }

    public static void injectAnalytics(PayperviewFragment target, EventTracker analytics) {
        target.analytics = analytics;
    }

    public static void injectRemoteConfig(PayperviewFragment target, RemoteConfigRepository remoteConfig) {
        target.remoteConfig = remoteConfig;
    }

    public static void injectFirebase(PayperviewFragment target, RemoteConfigManager featureFlags) {
        target.featureFlags = featureFlags;
    }
}
