/*
 * Writes a presenter and an EventTracker straight into a StokenGenerationFragment's fields.
 * DaggerTokenComponent calls both methods during injection, and nothing is null-checked here.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.generation;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class PresenterFieldSetter {

    public static void setPresenter(StokenGenerationFragment instance, StokenGenerationPresenter tokenManager) {
        instance.presenter = tokenManager;
    }

    public static void setAnalytics(StokenGenerationFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
