/*
 * Static helpers that write a presenter and an event tracker straight into a SendReceiptFragment's
 * fields, so a component can fill them without a constructor.
 */
package br.com.prisavex.selfcare.features.informPayment.sendreceipt;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class SendReceiptInjector {

    public static void injectPresenter(SendReceiptFragment activity, SendReceiptPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectAnalytics(SendReceiptFragment activity, EventTracker analytics) {
        activity.analytics = analytics;
    }
}
