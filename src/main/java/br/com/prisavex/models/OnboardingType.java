/*
 * Lists six onboarding variants as plain constants carrying no data.
 */
package br.com.prisavex.models;

public enum OnboardingType {
    NEGOTIATOR,
    DIGITAL_INVOICE,
    WINBACK,
    WINBACK_CHARGE,
    WINBACK_TELESALES,
    WINBACK_CODE_SIX
}
