/*
 * Tags onboarding as unlogged or logged. getType returns 0 or 1, which matches each constant's
 * ordinal.
 */
package br.com.prisavex.authenticator.util;

public enum OnboardingType {
    ONBOARDING_UNLOGGED(0),
    ONBOARDING_LOGGED (1);

    private final int type;

    OnboardingType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

}
