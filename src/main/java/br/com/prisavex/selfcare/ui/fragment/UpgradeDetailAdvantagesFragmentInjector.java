/*
 * Static setters that assign an UpgradeDetailAdvantagesFragment's analytics and presenter fields
 * directly, one per method, relying on those fields being visible in this package.
 */
package br.com.prisavex.selfcare.ui.fragment;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.presentation.ListDataView;

public final class UpgradeDetailAdvantagesFragmentInjector {

    public static void injectAnalytics(UpgradeDetailAdvantagesFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectPresenter(UpgradeDetailAdvantagesFragment instance, ListDataView presenter) {
        instance.presenter = presenter;
    }

}
