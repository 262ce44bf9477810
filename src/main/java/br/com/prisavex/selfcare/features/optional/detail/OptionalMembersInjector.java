/*
 * Assigns injected dependencies straight into the detail fragment's presenter and analytics
 * fields; the component calls both static setters while wiring a fragment.
 */
package br.com.prisavex.selfcare.features.optional.detail;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class OptionalMembersInjector {

    public static void injectPresenter(OptionalDetailFragment instance, OptionalDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalyticsTracker(OptionalDetailFragment instance, EventTracker analyticsTracker) {
        instance.analytics = analyticsTracker;
    }
}
