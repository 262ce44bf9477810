/*
 * Holds the onboarding view given at construction and wraps a given view in a new
 * OnboardingComponentImpl on request. The package's factories feed getView's result back into
 * createFragmentInjector.
 */
package br.com.prisavex.selfcare.features.onboarding.injection;

import br.com.prisavex.selfcare.features.onboarding.OnboardingComponent;
import br.com.prisavex.selfcare.features.onboarding.OnboardingComponentImpl;
import br.com.prisavex.selfcare.features.onboarding.OnboardingView;

public class OnboardingModule {

    private OnboardingView view;

    public OnboardingModule(OnboardingView view) {
        this.view = view;
    }

    public OnboardingView getView() {
        return view;
    }

    public OnboardingComponent createFragmentInjector(OnboardingView view) {
        return new OnboardingComponentImpl(view);
    }
}
