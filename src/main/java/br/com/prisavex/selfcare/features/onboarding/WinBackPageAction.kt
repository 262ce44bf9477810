/*
 * Exposes the win-back page string as a function over AnalyticsHitValues; invoke calls
 * fillWinBackPage, which writes the page resource text and then SIGNATURE_TYPE "cancelado" into
 * params.
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.selfcare.R
import x.AnalyticsHitValues
import kotlin.jvm.internal.Intrinsics

/**
 * Fills params for the win-back page. invoke always returns Unit, whatever
 * params holds.
 */
class WinBackPageAction(val fragment: OnboardingDialogFragment): Function1<AnalyticsHitValues, Unit>{
    override fun invoke(params: AnalyticsHitValues): Unit {
        fillWinBackPage(params)
        return Unit
    }

    fun fillWinBackPage(params: AnalyticsHitValues){
        Intrinsics.checkNotNullParameter(params, "")
        // The fragment is read only here, for its string; unlike the other callbacks' private
        // field, it is a public val.
        params.isCompatVectorFromResourcesEnabled(fragment.getString(R.string.gtm_winback_page))
        params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE_TYPE,"cancelado")
    }

}
