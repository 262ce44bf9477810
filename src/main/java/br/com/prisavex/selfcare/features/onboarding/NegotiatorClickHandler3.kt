package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.R
import x.AdViewConstructorParams

internal class NegotiatorClickHandler3(
    private val fragment: OnboardingDialogFragment,
) : Function1<AdViewConstructorParams, Unit> {
    override fun invoke(params: AdViewConstructorParams) {
        params.sendActionText()
    }
    fun AdViewConstructorParams.sendActionText() {
        // The string resolves against the fragment only when the action fires, not when built.
        setEventName(fragment.getString(R.string.gtm_negotiator_action))
    }
}
