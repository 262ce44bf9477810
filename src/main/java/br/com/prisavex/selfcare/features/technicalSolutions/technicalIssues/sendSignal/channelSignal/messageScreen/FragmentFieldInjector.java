/*
 * Static setters that write dependencies into ChannelSignalSelectedFragment's package-private
 * fields, which works because both classes share a package. They assign without checks, so a null
 * argument is stored as is.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class FragmentFieldInjector {
    /**
     * Each setter only assigns, overwriting any earlier value.
     */
    public static void setAnalytics(ChannelSignalSelectedFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    /**
     * The presenter must be set before the fragment's onCreateView, which calls load on it.
     */
    public static void setPresenter(ChannelSignalSelectedFragment instance, ChannelSignalPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setFirebase(ChannelSignalSelectedFragment instance, RemoteConfigManager firebase) {
        instance.firebase = firebase;
    }

    public static void setRemoteConfig(ChannelSignalSelectedFragment instance, RemoteConfigRepository remoteConfigRepository) {
        instance.remoteConfig = remoteConfigRepository;
    }

    public static void setDataStore(ChannelSignalSelectedFragment instance, AppPreferences dataStore) {
        instance.dataStore = dataStore;
    }
}
