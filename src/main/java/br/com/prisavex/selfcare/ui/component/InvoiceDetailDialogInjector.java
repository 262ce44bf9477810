/*
 * Static setters that assign an InvoiceDetailDialog's details view and event tracker directly into
 * its fields from outside the dialog.
 */
package br.com.prisavex.selfcare.ui.component;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.presentation.ValueDisplayView;

public final class InvoiceDetailDialogInjector {

    public static void setDetails(InvoiceDetailDialog instance, ValueDisplayView details) {
        instance.details = details;
    }

    public static void setAnalytics(InvoiceDetailDialog instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
