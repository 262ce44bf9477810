/*
 * Assigns collaborators directly into package-visible fields of a
 * PrePaidRechargeSignatureActivity; each call overwrites the field with whatever is passed, null
 * included, and does nothing else.
 */
package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.presentation.NavigationView;

public final class PrePaidRechargeSignatureActivityInjector {
    public static void injectDependency(PrePaidRechargeSignatureActivity instance, NavigationView mPresenter) {
            instance.presenter = mPresenter;
        }

    public static void injectAnalytics(PrePaidRechargeSignatureActivity instance, EventTracker analyticsTracker) {
            instance.analyticsTracker = analyticsTracker;
        }
}
