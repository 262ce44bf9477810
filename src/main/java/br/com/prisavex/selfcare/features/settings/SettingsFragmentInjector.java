/*
 * Static setters that write SettingsFragment's package-private presenter, analytics and interactor
 * fields. Each call overwrites the previous value without checks.
 */
package br.com.prisavex.selfcare.features.settings;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class SettingsFragmentInjector {
    public static void setPresenter(SettingsFragment target, SettingsPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setAnalytics(SettingsFragment target, EventTracker analytics) {
        target.analytics = analytics;
    }

    public static void setInteractor(SettingsFragment target, SessionSettings interactor) {
        target.interactor = interactor;
    }
}
