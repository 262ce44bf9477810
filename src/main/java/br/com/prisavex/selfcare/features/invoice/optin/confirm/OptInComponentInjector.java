/*
 * Static setters that place an event tracker and a ConfirmOptInPresenter into a
 * ConfirmOptInFragment's fields, each a plain assignment with no null check.
 */
package br.com.prisavex.selfcare.features.invoice.optin.confirm;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class OptInComponentInjector {

    public static void injectAnalytics(ConfirmOptInFragment fragment, EventTracker analytics) {
        fragment.analytics = analytics;
    }

    public static void injectPresenter(ConfirmOptInFragment fragment, ConfirmOptInPresenter presenter) {
        fragment.presenter = presenter;
    }
}
