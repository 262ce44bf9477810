/*
 * Assigns the presenter, event tracker and remote config manager into an existing
 * SeasonSheetActivity's fields through static setters. Each method overwrites one field, so these
 * must run before the activity uses those collaborators.
 */
package br.com.prisavex.selfcare.features.seasonOptional;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;

public final class SeasonSheetActivityInjector {

    public static void injectPresenter(SeasonSheetActivity target, SeasonSheetPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectAnalytics(SeasonSheetActivity target, EventTracker analytics) {
        target.analytics = analytics;
    }

    public static void injectFirebase(SeasonSheetActivity target, RemoteConfigManager firebaseTracker) {
        target.firebaseTracker = firebaseTracker;
    }
}
