/*
 * Turns the fragment's win-back chat resource text into a function over AnalyticsHitValues; invoke
 * routes to fillChat, which writes that text and then tags SIGNATURE_TYPE with the literal
 * "cancelado".
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.selfcare.R
import x.AnalyticsHitValues
import kotlin.jvm.internal.Intrinsics

/**
 * Fills params for opening the win-back chat. invoke always returns Unit.
 */
class WinBackChatAction(private val fragment: OnboardingDialogFragment): Function1<AnalyticsHitValues, Unit>{
    override fun invoke(params: AnalyticsHitValues): Unit {
        fillChat(params)
        return Unit
    }

    fun fillChat(params: AnalyticsHitValues){
        // Null params stop here with an exception, so neither write happens.
        Intrinsics.checkNotNullParameter(params, "")
        params.isCompatVectorFromResourcesEnabled(fragment.getString(R.string.gtm_winback_chat_open))
        params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE_TYPE,"cancelado")
    }

}
