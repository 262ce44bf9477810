/*
 * Static helpers that write an event tracker and a session settings object straight into a
 * FindMyCodeActivity's fields, one helper per field, without checking or returning anything.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class FindMyCodeActivityInjector {
    public static void injectAnalyticsTracker(FindMyCodeActivity findMyCodeActivity, EventTracker eventTracker) {
        findMyCodeActivity.analyticsTracker = eventTracker;
    }

    public static void injectInteractor(FindMyCodeActivity findMyCodeActivity, SessionSettings sessionSettings) {
        findMyCodeActivity.accountInteractor = sessionSettings;
    }
}
