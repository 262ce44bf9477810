/*
 * Assigns the analytics tracker and presenter fields of the web authorization activity. The
 * activity component calls these setters on injection, analytics first.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization;

import br.com.prisavex.selfcare.analytics.EventTracker;

/** Sets the injected fields of {@link WebAuthorizationActivity}. */
public final class WebAuthorizationMembersInjector {
    public static void injectAnalytics(WebAuthorizationActivity instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectPresenter(WebAuthorizationActivity instance, WebAuthorizationPresenter presenter) {
        instance.presenter = presenter;
    }
}
