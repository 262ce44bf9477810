/*
 * Writes only the analytics field of the devices-limit fragment, storing the given tracker as is
 * without a null check.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class StepperFragmentInjector {

    public static void injectAnalytics(
            AuthenticatorDevicesLimitFragment authenticatorDevicesLimitFragment,
            EventTracker analytics) {
        authenticatorDevicesLimitFragment.analytics = analytics;
    }
}
