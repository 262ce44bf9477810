/*
 * Sets the three dependencies of a TechnicalIssuesFragment by writing its fields directly.
 * TechnicalIssuesComponentImpl calls these setters while injecting, so those fields must stay
 * visible within this package.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class TechnicalIssuesFragmentInjector {
    public static void setAnalytics(TechnicalIssuesFragment target, EventTracker analytics) {
        target.analyticsTracker = analytics;
    }

    public static void setPresenter(TechnicalIssuesFragment target, TechnicalIssuesPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setCustomerInteractor(TechnicalIssuesFragment target, SessionSettings interactor) {
        target.interactor = interactor;
    }
}
