/*
 * Writes the analytics tracker and the ScreenRegistrationPresenter into the step-one
 * RegistrationFragment's package-visible fields, without null checks. StepOneComponentImpl sets
 * the tracker first, then the presenter.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class StepOneMembersInjector {
    public static void setAnalyticsTracker(RegistrationFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

    public static void setPresenter(RegistrationFragment instance, ScreenRegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
