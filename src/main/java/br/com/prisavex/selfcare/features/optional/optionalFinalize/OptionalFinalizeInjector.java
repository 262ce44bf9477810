/*
 * Static helpers that write a FinalizePresenter and an EventTracker straight into an
 * OptionalFinalizeActivity's fields, so a component can fill them without going through a
 * constructor.
 */
package br.com.prisavex.selfcare.features.optional.optionalFinalize;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class OptionalFinalizeInjector {
    public static void injectPresenter(OptionalFinalizeActivity instance, FinalizePresenter o) {
        instance.presenter = o;
    }

    public static void injectAnalytics(OptionalFinalizeActivity instance, EventTracker o) {
        instance.analytics = o;
    }
}
