/*
 * Writes a given EventTracker and ReceiptDetailPresenter straight into a ReceiptDetailActivity's
 * fields; each method only assigns and checks nothing, so a null argument is stored as is.
 */
package br.com.prisavex.selfcare.features.receipts.ui.detail;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class ReceiptDetailInjector {
    public static void injectAnalytics(ReceiptDetailActivity receiptDetailActivity, EventTracker instance) {
        receiptDetailActivity.analytics = instance;
    }

    public static void injectPresenter(ReceiptDetailActivity receiptDetailActivity, ReceiptDetailPresenter instance) {
        receiptDetailActivity.presenter = instance;
    }
}
