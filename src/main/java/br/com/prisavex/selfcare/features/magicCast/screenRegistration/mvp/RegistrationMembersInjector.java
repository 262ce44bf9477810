/*
 * Writes the tracker and the presenter straight into a RegistrationFragment's package-visible
 * fields, with no null checks. RegistrationComponentImpl calls setAnalyticsTracker first, then
 * setPresenter.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class RegistrationMembersInjector {
    public static void setAnalyticsTracker(RegistrationFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void setPresenter(RegistrationFragment instance, RegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
