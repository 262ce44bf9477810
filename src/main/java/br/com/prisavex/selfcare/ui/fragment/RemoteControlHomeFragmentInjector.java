/*
 * Static setters that write a RemoteControlHomeFragment's presenter and analytics fields directly,
 * one field per method, so the fields must stay package-visible.
 */
package br.com.prisavex.selfcare.ui.fragment;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.presentation.ActivityLauncher;

public final class RemoteControlHomeFragmentInjector {

    public static void injectPresenter(RemoteControlHomeFragment instance, ActivityLauncher presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(RemoteControlHomeFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

}
