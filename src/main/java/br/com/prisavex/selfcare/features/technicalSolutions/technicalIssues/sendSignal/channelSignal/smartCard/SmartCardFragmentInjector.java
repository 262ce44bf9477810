/*
 * Sets the fragment's presenter and analytics fields directly. Both must be in place before
 * onCreateView runs, since it uses them.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class SmartCardFragmentInjector {
    public static void injectPresenter(SmartCardFragment instance, SmartCardPresenterContract presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(SmartCardFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
