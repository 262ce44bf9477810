/*
 * Stores a ReceiptListPresenter and an EventTracker into a ReceiptListFragment's fields by plain
 * assignment; nothing is checked, so null is kept as given.
 */
package br.com.prisavex.selfcare.features.receipts.ui.receiptlist;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ReceiptsInjector {
    public static void injectPresenter(ReceiptListFragment obj, ReceiptListPresenter presenter) {
        obj.presenter = presenter;
    }

    public static void injectAnalytics(ReceiptListFragment obj, EventTracker analytics) {
        obj.analytics = analytics;
    }
}
