/*
 * Sets the presenter and analytics fields of an EngagementActivity2 directly, so those fields must
 * be visible within this package.
 */
package br.com.prisavex.selfcare.features.engagement.ui;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class EngagementMembersInjector {
    public static void setPresenter(EngagementActivity2 instance, EngagementPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAnalytics(EngagementActivity2 instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
