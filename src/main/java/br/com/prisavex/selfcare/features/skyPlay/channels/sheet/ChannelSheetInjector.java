/*
 * Writes the presenter, event tracker and remote config repository straight into a
 * ChannelSheetActivity's fields without checking them. DaggerChannelSheetComponent calls all three
 * when it injects the activity.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class ChannelSheetInjector {

    public static void injectPresenter(ChannelSheetActivity activity, ChannelSheetPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectAnalytics(ChannelSheetActivity activity, EventTracker analyticsTracker) {
        activity.analyticsTracker = analyticsTracker;
    }

    public static void injectRemoteConfig(ChannelSheetActivity activity, RemoteConfigRepository remoteConfig) {
        activity.remoteConfig = remoteConfig;
    }
}
