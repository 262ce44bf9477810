/*
 * Wraps one fragment string lookup as a function over AnalyticsHitValues: invoke calls fillAction,
 * which passes the negotiator-action resource text into params.
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.R
import x.AnalyticsHitValues
import kotlin.jvm.internal.Intrinsics

class ChargeActionAction(private val fragment: OnboardingDialogFragment): Function1<AnalyticsHitValues, Unit>{
    override fun invoke(params: AnalyticsHitValues): Unit {
        fillAction(params)
        return Unit
    }

    fun fillAction(params: AnalyticsHitValues){
        // A null params throws here, before any string is read from the fragment.
        Intrinsics.checkNotNullParameter(params, "")
        params.isCompatVectorFromResourcesEnabled(fragment.getString(R.string.gtm_negotiator_action))
    }
}
