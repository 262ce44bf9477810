/*
 * Callback contract that hands an onboarding dialog instance over for sending its contact.
 */
package br.com.prisavex.selfcare.features.onboarding.injection

import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment

interface OnboardingActions {
    fun sendContact(onboardingDialogFragment: OnboardingDialogFragment)
}
