/*
 * Static setters that write a presenter and an event tracker straight into a
 * ProgramSheetActivity's fields. DaggerProgramSheetComponent calls both of them while binding the
 * activity.
 */
package br.com.prisavex.selfcare.features.programSheet;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ProgramSheetActivityInjector {
    public static void injectPresenter(ProgramSheetActivity instance, ProgramSheetPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(ProgramSheetActivity instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
