package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.selfcare.R
import x.AdViewConstructorParams
import kotlin.jvm.internal.Intrinsics

/**
 * Fills params for the win-back "not now" click. invoke always returns Unit.
 */
class WinBackNotNowAction(private val fragment: OnboardingDialogFragment): Function1<AdViewConstructorParams, Unit>{
    override fun invoke(params: AdViewConstructorParams): Unit {
        fillNotNow(params)
        return Unit
    }

    fun fillNotNow(params: AdViewConstructorParams){
        Intrinsics.checkNotNullParameter(params, "")
        params.isCompatVectorFromResourcesEnabled(fragment.getString(R.string.gtm_winback_not_now_click))
        // This is the same "cancelado" signature type as the win-back page and chat actions, so
        // keep them in step.
        params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE_TYPE,"cancelado")
    }
}
