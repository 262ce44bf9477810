/*
 * Contract the onboarding dialog drives: it calls setType before start and stop from onDestroy,
 * and the other methods relay button choices.
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.data.model2.AccountAction
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment.OnboardingType

interface OnboardingPresenter {
    fun start()
    fun setType(type: OnboardingType)
    fun optOut(action: AccountAction)
    fun stop()
    fun continueInvoice()
    fun declineInvoice()

}
