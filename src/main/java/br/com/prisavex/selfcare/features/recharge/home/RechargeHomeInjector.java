/*
 * Assigns a PrePaidRechargeView as a RechargeHomeFragment's presenter and an EventTracker as its
 * analytics, by direct field writes with no null check.
 */
package br.com.prisavex.selfcare.features.recharge.home;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class RechargeHomeInjector {
    public static void injectPresenter(RechargeHomeFragment instance, PrePaidRechargeView presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(RechargeHomeFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
