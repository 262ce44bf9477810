/*
 * Static setters that assign the analytics and presenter fields of an UpgradeSummaryActivity, with
 * no null checks; UpgradeSummaryComponentImpl supplies checked values.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeSummary;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class UpgradeSummaryInjector {
    public static void setAnalytics(UpgradeSummaryActivity upgradeSummaryActivity, EventTracker eventTracker) {
        upgradeSummaryActivity.analytics = eventTracker;
    }

    public static void setPresenter(UpgradeSummaryActivity upgradeSummaryActivity, UpgradeSummaryPresenter upgradeSummaryPresenter) {
        upgradeSummaryActivity.presenter = upgradeSummaryPresenter;
    }
}
