/*
 * Marker interface with no methods; OnboardingActivity keeps an instance of it in its component
 * field.
 */
package br.com.prisavex.selfcare.features.onboarding;

public interface OnboardingComponent {
}
