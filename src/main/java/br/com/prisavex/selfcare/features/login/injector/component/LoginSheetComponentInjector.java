/*
 * Three static setters write a presenter, preferences and an event tracker straight into a
 * ProfileDialog's fields. They check nothing, so any null check is up to the caller;
 * LoginPresenterComponent passes preferences and analytics through Preconditions.checkNotNull
 * first.
 */
package br.com.prisavex.selfcare.features.login.injector.component;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;

public final class LoginSheetComponentInjector {

    public static void setPresenter(ProfileDialog activity, ProfilePresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setPreferences(ProfileDialog activity, AppPreferences preferences) {
        activity.preferences = preferences;
    }


    public static void setAnalytics(ProfileDialog activity, EventTracker analytics) {
        activity.analytics = analytics;

    }

}
