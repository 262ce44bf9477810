/*
 * Static setters that assign an UpgradeDetailChannelFragment's analytics and presenter fields
 * directly, one per method, relying on those fields being visible in this package.
 */
package br.com.prisavex.selfcare.ui.fragment;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.presentation.SummaryDataView;

public final class UpgradeDetailChannelFragmentInjector {

    public static void injectAnalytics(UpgradeDetailChannelFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectPresenter(UpgradeDetailChannelFragment instance, SummaryDataView presenter) {
        instance.presenter = presenter;
    }

}
