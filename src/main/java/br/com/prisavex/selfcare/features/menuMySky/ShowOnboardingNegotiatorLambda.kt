package br.com.prisavex.selfcare.features.menuMySky

import kotlin.jvm.internal.Lambda
import x.AdViewConstructorParams

internal class ShowOnboardingNegotiatorLambda(
    private val fragment: MenuMySkyFragment
) : Lambda<Unit>(1), (AdViewConstructorParams) -> Unit {
    override fun invoke(clickEvent: AdViewConstructorParams): Unit {
        showNegotiatorScreen(clickEvent)
        return Unit
    }

    fun showNegotiatorScreen(clickEvent: AdViewConstructorParams) {
        clickEvent.isCompatVectorFromResourcesEnabled(
            fragment.getString(br.com.prisavex.selfcare.R.string.gtm_negotiator_screen)
        )
    }
}
