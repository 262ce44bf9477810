/*
 * Puts a RechargeChannelsPresenter and an EventTracker into a RechargeChannelsActivity's fields;
 * DaggerRechargeChannelsComponent calls both while injecting, presenter first, then analytics.
 */
package br.com.prisavex.selfcare.features.recharge.channels;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class RechargeChannelsInjector {
    public static void injectPresenter(RechargeChannelsActivity instance, RechargeChannelsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(RechargeChannelsActivity instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
