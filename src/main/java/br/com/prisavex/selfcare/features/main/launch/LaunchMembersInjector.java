/*
 * Assigns a LaunchActivity's analytics tracker and presenter fields directly, without null checks.
 * LaunchComponentImpl sets the tracker before the presenter.
 */
package br.com.prisavex.selfcare.features.main.launch;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class LaunchMembersInjector {
    public static void setAnalyticsTracker(LaunchActivity instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void setPresenter(LaunchActivity instance, LaunchPresenter presenter) {
        instance.presenter = presenter;
    }
}
