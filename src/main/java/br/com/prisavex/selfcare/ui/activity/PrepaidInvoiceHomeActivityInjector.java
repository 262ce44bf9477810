/*
 * Sets the analytics tracker field of a PrepaidInvoiceHomeActivity by direct assignment,
 * overwriting any earlier value.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class PrepaidInvoiceHomeActivityInjector {
    public static void injectAnalytics(PrepaidInvoiceHomeActivity instance, EventTracker analyticsTracker) {
            instance.analyticsTracker = analyticsTracker;
        }
}
