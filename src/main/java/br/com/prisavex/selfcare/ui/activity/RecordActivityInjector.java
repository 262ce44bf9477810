/*
 * Sets the presenter and analytics tracker fields of a RecordActivity by direct assignment; the
 * two calls touch separate fields and may run in either order.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.presentation.ConfirmationView;

public final class RecordActivityInjector {
    public static void injectDependency(RecordActivity instance, ConfirmationView mPresenter) {
            instance.presenter = mPresenter;
        }

    public static void injectAnalytics(RecordActivity instance, EventTracker analyticsTracker) {
            instance.analyticsTracker = analyticsTracker;
        }
}
