/*
 * Writes an event tracker into an InvoiceExplanationFragment's analytics field for the component's
 * inject path.
 */
package br.com.prisavex.selfcare.features.invoice.explanation;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ExplanationInjector {

    public static void injectAnalytics(InvoiceExplanationFragment fragment, EventTracker analytics) {
        fragment.analytics = analytics;
    }
}
