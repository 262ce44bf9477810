/*
 * Static setters that assign an UpgradeDetailDecodersFragment's presenter and analyticsTracker
 * fields directly, one per method, relying on those fields being visible in this package.
 */
package br.com.prisavex.selfcare.ui.fragment;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.presentation.TotalsView;

public final class UpgradeDetailDecodersFragmentInjector {

    public static void injectPresenter(UpgradeDetailDecodersFragment instance, TotalsView presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(UpgradeDetailDecodersFragment instance, EventTracker analytics) {
        instance.analyticsTracker = analytics;
    }

}
