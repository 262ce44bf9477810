/*
 * Assigns a ReceiptFilterPresenter and an EventTracker directly to a ReceiptFilterFragment's
 * fields; each call overwrites the earlier value and stores null unchecked.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ReceiptFilterInjector {
    public static void injectPresenter(ReceiptFilterFragment receiptFilterFragment, ReceiptFilterPresenter instance) {
        receiptFilterFragment.presenter = instance;
    }

    public static void injectAnalytics(ReceiptFilterFragment receiptFilterFragment, EventTracker analytics) {
        receiptFilterFragment.analytics = analytics;
    }
}
