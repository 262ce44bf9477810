/*
 * Records in AppPreferences that onboarding for a given type is done, by storing false under a key
 * built from a fixed prefix plus the type.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.AnalyticsInteractor;

public class OnboardingInteractor implements AnalyticsInteractor {

    private AppPreferences preferences;

    public OnboardingInteractor(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void trackEvent(String type) {
        saveOnboardingState(false, type);
    }

    private void saveOnboardingState(boolean isFirstOpen, String type) {
        // Each type gets its own key; for example type "home" writes false under
        // ONBOARDING_ENABLEDhome.
        preferences.putBoolean("ONBOARDING_ENABLED" + type, isFirstOpen);
    }

}
