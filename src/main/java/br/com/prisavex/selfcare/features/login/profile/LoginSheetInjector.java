/*
 * Static setters write a presenter, an AppPreferences and an event tracker into the fields of this
 * package's ProfileDialog; the preferences go into its repository field. Nothing is checked, so
 * null values are stored as given.
 */
package br.com.prisavex.selfcare.features.login.profile;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;

public final class LoginSheetInjector {


    public static void injectFirstAccess(ProfileDialog activity, ProfilePresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectRepository(ProfileDialog activity, AppPreferences appPreferences) {
        activity.repository = appPreferences;
    }

    public static void injectAnalytics(ProfileDialog activity, EventTracker analytics) {
        activity.analytics = analytics;
    }

}
