package br.com.prisavex.selfcare.features.onboarding;

public final class OnboardingActivityInjector {
  /**
   * Writes the package-private component field of OnboardingActivity directly.
   */
  public static void setComponent(OnboardingActivity instance, OnboardingComponent component) {
    instance.component = component;
  }
}
