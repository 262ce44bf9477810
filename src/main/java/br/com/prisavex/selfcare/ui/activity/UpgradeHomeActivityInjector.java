/*
 * Fills the presenter, analytics and interactor fields of an UpgradeHomeActivity by direct
 * assignment. Each method writes one separate field, so their order does not matter, and a null
 * argument simply leaves that field null.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ReceiptBundleView;

public final class UpgradeHomeActivityInjector {
    public static void injectDependency(UpgradeHomeActivity instance, ReceiptBundleView mPresenter) {
            instance.presenter = mPresenter;
        }

    public static void injectAnalytics(UpgradeHomeActivity instance, EventTracker analytics) {
            instance.analytics = analytics;
        }

    public static void injectInteractor(UpgradeHomeActivity instance, SessionSettings interactor) {
            instance.interactor = interactor;
        }
}
