/*
 * Static helpers that write a presenter and an event tracker straight into a SentReceiptFragment's
 * fields, so a component can fill them without a constructor.
 */
package br.com.prisavex.selfcare.features.informPayment.sentreceipt;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class InformPaymentInjector {

    public static void injectPresenter(SentReceiptFragment activity, SentReceiptPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectAnalytics(SentReceiptFragment activity, EventTracker analytics) {
        activity.analytics = analytics;
    }
}
