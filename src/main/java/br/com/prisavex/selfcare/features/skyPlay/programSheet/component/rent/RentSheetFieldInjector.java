/*
 * Assigns each injected dependency straight into RentSheetActivity's package-visible fields, one
 * static setter per field, which only works because both classes share a package.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;

public final class RentSheetFieldInjector {

    public static void injectPresenter(RentSheetActivity target, RentSheetPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectPreferences(RentSheetActivity target, AppPreferences preferences) {
        target.preferences = preferences;
    }

    public static void injectAnalytics(RentSheetActivity target, EventTracker analytics) {
        target.analytics = analytics;
    }
}
