/*
 * Contract for giving an OnboardingActivity its dependencies through one inject call.
 */
package br.com.prisavex.selfcare.features.onboarding.injection;

import br.com.prisavex.selfcare.features.onboarding.OnboardingActivity;

public interface OnboardingInjector {
  void inject(OnboardingActivity activity);
}
