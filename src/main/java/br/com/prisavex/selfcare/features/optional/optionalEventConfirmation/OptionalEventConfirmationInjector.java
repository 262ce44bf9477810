/*
 * Sets the confirmation activity's presenter and analytics fields directly; the confirmation
 * component calls both setters, presenter first, when it injects an activity.
 */
package br.com.prisavex.selfcare.features.optional.optionalEventConfirmation;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class OptionalEventConfirmationInjector {

    public static void injectPresenter(OptionalEventConfirmationActivity instance, OptionalEventConfirmationPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalyticsTracker(OptionalEventConfirmationActivity instance, EventTracker analyticsTracker) {
        instance.analytics = analyticsTracker;
    }
}
