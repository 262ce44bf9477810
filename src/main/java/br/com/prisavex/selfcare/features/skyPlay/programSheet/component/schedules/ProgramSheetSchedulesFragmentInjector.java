/*
 * Assigns the fragment's two @Inject fields directly. This works because those fields are
 * package-private and this class is in the same package.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ProgramSheetSchedulesFragmentInjector {
    public static void setPresenter(ProgramSheetSchedulesFragment target, ProgramSheetSchedulesPresenter presenter) {
        target.schedulesPresenter = presenter;
    }

    public static void setAnalytics(ProgramSheetSchedulesFragment target, EventTracker analytics) {
        target.analytics = analytics;
    }
}
