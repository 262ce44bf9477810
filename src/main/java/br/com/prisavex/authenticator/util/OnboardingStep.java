/*
 * Numbers the onboarding steps from 0. For each constant, getStep returns the same value as
 * ordinal().
 */
package br.com.prisavex.authenticator.util;

public enum OnboardingStep {
    ONE(0),
    TWO (1),
    THREE (2);

    private final int step;

    OnboardingStep(int step) {
        this.step = step;
    }

    public final int getStep() {
        return step;
    }

}
