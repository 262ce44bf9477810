/*
 * Static setters that the dependency wiring uses to place the presenter, event tracker and
 * preferences into package-visible fields of the dialog; the preferences go into the field
 * `userPreferences`.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;

public final class ZapperDetailDialogInjector {

	public static void injectPresenter(ZapperDetailDialog target, ZapperDetailPresenter presenter) {
		target.presenter = presenter;
	}

    public static void injectAnalytics(ZapperDetailDialog target, EventTracker analytics) {
        target.analytics = analytics;
    }

	public static void injectPreferences(ZapperDetailDialog target, AppPreferences preferences) {
		target.userPreferences = preferences;
	}
}
