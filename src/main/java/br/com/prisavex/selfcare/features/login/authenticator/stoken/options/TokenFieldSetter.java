package br.com.prisavex.selfcare.features.login.authenticator.stoken.options;

import br.com.prisavex.selfcare.analytics.EventTracker;

/**
 * Assigns a presenter and an EventTracker directly to a StokenOptionsFragment's fields.
 * DaggerTokenManagerComponent calls both methods during injection, with no null checks here.
 */
public final class TokenFieldSetter {

    public static void setTokenManager(StokenOptionsFragment instance , StokenOptionsPresenter tokenManager) {
        instance.presenter = tokenManager;
    }

    public static void setAnalytics(StokenOptionsFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
