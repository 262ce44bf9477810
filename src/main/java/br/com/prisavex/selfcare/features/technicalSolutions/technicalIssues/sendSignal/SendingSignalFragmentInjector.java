/*
 * Static helpers that write a presenter and an event tracker straight into a
 * SendingSignalFragment's package-visible fields, so an injector can fill them without setters.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class SendingSignalFragmentInjector {
    public static void injectPresenter(SendingSignalFragment instance,
        SendingSignalPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(SendingSignalFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
