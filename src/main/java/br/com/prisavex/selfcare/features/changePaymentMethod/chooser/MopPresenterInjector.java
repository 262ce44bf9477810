/*
 * Writes a MopPresenter and an EventTracker straight into a MopBilletFragment's fields.
 * DaggerChooserPresenterComponent calls both setters, presenter first.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class MopPresenterInjector {
    public static void injectPresenter(MopBilletFragment instance, MopPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(MopBilletFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
