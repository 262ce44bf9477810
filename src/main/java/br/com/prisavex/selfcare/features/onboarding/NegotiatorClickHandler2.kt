package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.R
import x.AdViewConstructorParams

internal class NegotiatorClickHandler2(
    private val fragment: OnboardingDialogFragment,
) : Function1<AdViewConstructorParams, Unit> {
    override fun invoke(params: AdViewConstructorParams) {
        params.sendDismissText()
    }
    fun AdViewConstructorParams.sendDismissText() {
        // Dismiss tracking label, read from resources at click time, so the fragment must be
        // attached.
        setEventName(fragment.getString(R.string.gtm_negotiator_dismiss))
    }
}
