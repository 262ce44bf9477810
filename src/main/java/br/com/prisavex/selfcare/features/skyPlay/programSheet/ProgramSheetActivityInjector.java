/*
 * Static setters that write a presenter, an event tracker and a cast manager straight into
 * ProgramSheetActivity's fields, one field per method, each replacing whatever value that field
 * held before.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;

public final class ProgramSheetActivityInjector {

    public static void injectPresenter(ProgramSheetActivity activity, ProgramSheetPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectAnalytics(ProgramSheetActivity activity, EventTracker analytics) {
        activity.analytics = analytics;
    }

    public static void injectMagicCast(ProgramSheetActivity activity, CastManager magicCast) {
        activity.magicCast = magicCast;
    }
}
