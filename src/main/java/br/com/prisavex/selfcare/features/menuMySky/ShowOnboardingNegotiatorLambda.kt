/*
 * Used as a click handler on the negotiator onboarding. It gives the AnalyticsHitValues it
 * receives the label from the gtm_negotiator_screen string resource.
 */
package br.com.prisavex.selfcare.features.menuMySky

import kotlin.jvm.internal.Lambda
import x.AnalyticsHitValues

internal class ShowOnboardingNegotiatorLambda(
    private val fragment: MenuMySkyFragment
) : Lambda<Unit>(1), (AnalyticsHitValues) -> Unit {
    override fun invoke(clickEvent: AnalyticsHitValues): Unit {
        showNegotiatorScreen(clickEvent)
        return Unit
    }

    fun showNegotiatorScreen(clickEvent: AnalyticsHitValues) {
        // The label is resolved through the fragment on each click, so the fragment must still be
        // attached.
        clickEvent.isCompatVectorFromResourcesEnabled(
            fragment.getString(br.com.prisavex.selfcare.R.string.gtm_negotiator_screen)
        )
    }
}
