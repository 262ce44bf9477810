/*
 * Writes an event tracker and a validation presenter straight into the fragment's fields. The
 * stoken component calls both setters on each attach, analytics first.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection;

import br.com.prisavex.selfcare.analytics.EventTracker;

/** Sets the injected fields of {@link StokenValidationFragment}. */
public final class StokenAuthorizationMembersInjector {
    public static void injectAnalytics(StokenValidationFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectPresenter(StokenValidationFragment instance, ValidationPresenter presenter) {
        instance.presenter = presenter;
    }
}
