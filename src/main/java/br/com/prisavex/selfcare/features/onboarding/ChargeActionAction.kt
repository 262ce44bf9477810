package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.R
import x.AdViewConstructorParams
import kotlin.jvm.internal.Intrinsics

/**
 * Fills params for the negotiator action. Like ChargeDismissAction, it sets only the resource
 * string, with no extra dimension.
 */
class ChargeActionAction(private val fragment: OnboardingDialogFragment): Function1<AdViewConstructorParams, Unit>{
    override fun invoke(params: AdViewConstructorParams): Unit {
        fillAction(params)
        return Unit
    }

    fun fillAction(params: AdViewConstructorParams){
        Intrinsics.checkNotNullParameter(params, "")
        params.isCompatVectorFromResourcesEnabled(fragment.getString(R.string.gtm_negotiator_action))
    }
}
