package br.com.prisavex.selfcare.deprecated.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The invoice and rating screens' analytics: each call logs one Firebase event named after what
 * the user did.
 */
public class AnalyticsTracker {

    private final Context context;
    private final Tracker tracker;
    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Context context, Tracker tracker, FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.tracker = tracker;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    private void log(String event, String key, String value) {
        Bundle params = new Bundle();
        if (key != null) {
            params.putString(key, value);
        }
        firebaseAnalytics.logEvent(event, params);
    }

    public void trackPayInvoiceCreditCard() {
        log("pay_invoice_credit_card", null, null);
    }

    public void trackGenerateBillet() {
        log("generate_billet", null, null);
    }

    public void trackOtherServicesScreen() {
        log("invoice_other_services", null, null);
    }

    public void trackChangePaymentMethod() {
        log("change_payment_method", null, null);
    }

    public void trackChangePaymentDate() {
        log("change_payment_date", null, null);
    }

    public void trackInvoiceExplanation() {
        log("invoice_explanation", null, null);
    }

    public void trackInformPayment() {
        log("inform_payment", null, null);
    }

    public void trackSendReceipt() {
        log("send_receipt", null, null);
    }

    public void trackError(Object statusCode) {
        log("invoice_error", "status_code", String.valueOf(statusCode));
    }

    public void trackRating(String rating) {
        log("rating", "rating", rating);
    }
}
