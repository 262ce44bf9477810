package br.com.prisavex.selfcare.ui.fragment;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.PageView;

/**
 * Sets InvoiceDetailFragment's injected fields (package-private) for
 * di.component.InvoiceDetailFragmentInjector.
 */
public final class InvoiceDetailFragmentInjector {
    private InvoiceDetailFragmentInjector() {
    }

    public static void injectPresenter(InvoiceDetailFragment target, PageView presenter) {
        target.presenter = presenter;
    }

    public static void injectInteractor(InvoiceDetailFragment target, SessionSettings userInteractor) {
        target.userInteractor = userInteractor;
    }

    public static void injectAnalytics(InvoiceDetailFragment target, EventTracker analytics) {
        target.analytics = analytics;
    }
}
