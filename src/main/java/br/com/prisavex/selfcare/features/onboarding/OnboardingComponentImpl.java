/*
 * Implements OnboardingComponent by holding the OnboardingView passed to its constructor.
 */
package br.com.prisavex.selfcare.features.onboarding;

public class OnboardingComponentImpl implements OnboardingComponent {

  private final OnboardingView view;

  public OnboardingComponentImpl(OnboardingView view) {
    this.view = view;
  }
}
