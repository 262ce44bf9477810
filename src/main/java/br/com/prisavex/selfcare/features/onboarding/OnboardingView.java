/*
 * Marker interface with no methods, implemented by OnboardingActivity and held by
 * OnboardingComponentImpl.
 */
package br.com.prisavex.selfcare.features.onboarding;

public interface OnboardingView {
}
