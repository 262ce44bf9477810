/*
 * Follows the same pattern as the other win-back callbacks: fillNotNow, reached through invoke,
 * passes the not-now click resource text to params and then sets SIGNATURE_TYPE to "cancelado".
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.selfcare.R
import x.AnalyticsHitValues
import kotlin.jvm.internal.Intrinsics

/**
 * Fills params for the win-back "not now" click. invoke always returns Unit.
 */
class WinBackNotNowAction(private val fragment: OnboardingDialogFragment): Function1<AnalyticsHitValues, Unit>{
    override fun invoke(params: AnalyticsHitValues): Unit {
        fillNotNow(params)
        return Unit
    }

    fun fillNotNow(params: AnalyticsHitValues){
        Intrinsics.checkNotNullParameter(params, "")
        params.isCompatVectorFromResourcesEnabled(fragment.getString(R.string.gtm_winback_not_now_click))
        // The dimension value is a fixed string, identical across the win-back callbacks, and is
        // not taken from the fragment.
        params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE_TYPE,"cancelado")
    }
}
