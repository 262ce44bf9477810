/*
 * Writes a PaymentCardPresenter and an EventTracker straight into a MopPaymentCardFragment's
 * fields. DaggerChooserFragmentComponent calls both setters, presenter first.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class MopFragmentInjector {
    public static void injectPresenter(MopPaymentCardFragment instance, PaymentCardPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(MopPaymentCardFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
