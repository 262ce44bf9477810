/*
 * Writes a ChangeMopPresenter and an EventTracker straight into an InvoiceChangeMopActivity's
 * fields. DaggerInvoiceChangeMopComponent calls both setters, presenter first.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class InvoiceChangeMopActivityInjector {
    public static void injectPresenter(InvoiceChangeMopActivity instance, ChangeMopPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(InvoiceChangeMopActivity instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
