package br.com.prisavex.selfcare.ui.fragment;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.CounterView;

/**
 * Sets GuideFragment's injected fields (package-private) for di.component.GuideFragmentInjector.
 */
public final class GuideFragmentInjector {
    private GuideFragmentInjector() {
    }

    public static void injectImageLoader(GuideFragment target, com.squareup.otto.Bus eventBus) {
        target.eventBus = eventBus;
    }

    public static void injectPresenter(GuideFragment target, CounterView counterView) {
        target.counterView = counterView;
    }

    public static void injectAnalytics(GuideFragment target, EventTracker analytics) {
        target.analytics = analytics;
    }

    public static void injectFirebase(GuideFragment target, RemoteConfigManager featureFlags) {
        target.featureFlags = featureFlags;
    }
}
