/*
 * Sets the presenter and analytics tracker directly on a ChannelFragment's fields;
 * ChannelComponentImpl calls both while injecting a fragment.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ChannelFragmentInjector {
    public static void injectPresenter(ChannelFragment instance, ChannelPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(ChannelFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
