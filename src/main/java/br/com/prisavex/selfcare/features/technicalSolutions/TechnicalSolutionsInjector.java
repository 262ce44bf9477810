/*
 * Static setters hand the activity its tracker and preferences by writing its package-private
 * fields. Both must run before the close event or the recharge shortcut reads them.
 */
package br.com.prisavex.selfcare.features.technicalSolutions;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;

public final class TechnicalSolutionsInjector {

    public static void injectAnalytics(TechnicalSolutionsContainerActivity instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectPreferences(TechnicalSolutionsContainerActivity instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
