/*
 * Assigns collaborators straight into the fields of a ZapperActivity, with one static method per
 * dependency: presenter, event tracker, remote config manager and app preferences. Each method
 * only stores the reference it is given. It does no null check, and nothing here fixes the order
 * of the calls.
 */
package br.com.prisavex.selfcare.features.zapper.home;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;

public final class ZapperActivityInjector {
    public static void injectPresenter(ZapperActivity receiver, ZapperPresenter presenter) {
        receiver.presenter = presenter;
    }

    public static void injectAnalytics(ZapperActivity receiver, EventTracker analyticsTracker) {
        receiver.analytics = analyticsTracker;
    }

    public static void injectFirebaseConfig(ZapperActivity receiver, RemoteConfigManager firebaseTracker) {
        receiver.firebaseTracker = firebaseTracker;
    }

    public static void injectUserPreferences(ZapperActivity receiver, AppPreferences userPreferences) {
        receiver.userPreferences = userPreferences;
    }
}
