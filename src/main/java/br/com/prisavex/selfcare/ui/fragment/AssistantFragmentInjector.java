package br.com.prisavex.selfcare.ui.fragment;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.SelectableListView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

/**
 * Static setters that write AssistantFragment's injected fields, each value as given.
 */
public final class AssistantFragmentInjector {

    public static void injectFirebase(AssistantFragment instance, RemoteConfigManager firebase) {
        instance.firebase = firebase;
    }

    public static void injectRemoteConfig(AssistantFragment instance, RemoteConfigRepository remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectAnalytics(AssistantFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectPresenter(AssistantFragment instance, SelectableListView presenter) {
        instance.presenter = presenter;
    }

    public static void injectActionFactory(AssistantFragment instance, ActionFactory actionFactory) {
        instance.actionFactory = actionFactory;
    }
}
