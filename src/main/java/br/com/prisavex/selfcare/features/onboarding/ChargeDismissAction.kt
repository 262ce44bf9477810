/*
 * Wraps one fragment string lookup as a function over AnalyticsHitValues: invoke calls
 * fillDismiss, which passes the negotiator-dismiss resource text into params.
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.R
import x.AnalyticsHitValues
import kotlin.jvm.internal.Intrinsics

class ChargeDismissAction (private val fragment: OnboardingDialogFragment): Function1<AnalyticsHitValues, Unit>{
    override fun invoke(params: AnalyticsHitValues): Unit {
        fillDismiss(params)
        return Unit
    }

    fun fillDismiss(params: AnalyticsHitValues){
        // Null params throw here, so the fragment lookup never runs for them.
        Intrinsics.checkNotNullParameter(params, "")
        params.isCompatVectorFromResourcesEnabled(fragment.getString(R.string.gtm_negotiator_dismiss))
    }
}
