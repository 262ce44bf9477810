/*
 * Static helpers that write a presenter and an event tracker straight into a fragment's
 * package-visible fields, so an injector in this package can fill them without setters.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ProgramSheetAboutFragmentInjector {
    public static void setPresenter(ProgramSheetAboutFragment target,
                                    ProgramSheetAboutPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setAnalyticsTracker(ProgramSheetAboutFragment target,
                                           EventTracker analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }
}
