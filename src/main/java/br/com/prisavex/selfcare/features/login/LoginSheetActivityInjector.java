/*
 * Writes analytics and presenter straight into a LoginSheetActivity's fields. The presenter field
 * takes a LoginView, and either value is stored as given.
 */
package br.com.prisavex.selfcare.features.login;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class LoginSheetActivityInjector {

    public static void setAnalytics(LoginSheetActivity loginActivity, EventTracker analytics) {
        loginActivity.analytics = analytics;
    }

    public static void setPresenter(LoginSheetActivity loginActivity, LoginView presenter) {
        loginActivity.presenter = presenter;
    }
}
