package br.com.prisavex.selfcare.features.menuMySky

import kotlin.jvm.internal.Lambda
import x.AdViewConstructorParams
import x.TimeWindow

internal class ShowOnboardingNegotiatorLambda(
    private val fragment: MenuMySkyFragment
) : Lambda<TimeWindow>(1), (AdViewConstructorParams) -> TimeWindow {
    override fun invoke(clickEvent: AdViewConstructorParams): TimeWindow {
        showNegotiatorScreen(clickEvent)
        return TimeWindow.RequestMethod
    }

    fun showNegotiatorScreen(clickEvent: AdViewConstructorParams) {
        clickEvent.isCompatVectorFromResourcesEnabled(
            fragment.getString(br.com.prisavex.selfcare.R.string.gtm_negotiator_screen)
        )
    }
}
