/*
 * Static setters that write a presenter and an event tracker into a ProgramSheetUpgradeDialog's
 * fields. DaggerEventsComponent calls both when binding the dialog.
 */
package br.com.prisavex.selfcare.features.programSheet.upgrade;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class EventsInjectors {
    public static void injectPresenter(ProgramSheetUpgradeDialog instance, ProgramSheetPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(ProgramSheetUpgradeDialog instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
