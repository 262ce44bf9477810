/*
 * Static helpers that write an OptionalSuccessPresenter and an EventTracker straight into an
 * OptionalSuccessActivity's fields, so a component can fill them without going through a
 * constructor.
 */
package br.com.prisavex.selfcare.features.optional.optionalSuccess;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class OptionalSuccessInjector {
    public static void injectPresenter(OptionalSuccessActivity instance, OptionalSuccessPresenter o) {
        instance.presenter = o;
    }

    public static void injectAnalytics(OptionalSuccessActivity instance, EventTracker o) {
        instance.analytics = o;
    }
}
