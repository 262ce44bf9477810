/*
 * Builds an analytics callback in which invoke and fillCodeSix share one path: two calls on
 * params, first with the login-continue resource text, then with the FLOW_NAME dimension set to a
 * fixed literal.
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.selfcare.R
import x.AnalyticsHitValues
import kotlin.jvm.internal.Intrinsics

/**
 * Fills params for the login continue button. invoke always returns Unit.
 */
class CodeSixAction(private val fragment: OnboardingDialogFragment) : Function1<AnalyticsHitValues, Unit> {
    override fun invoke(params: AnalyticsHitValues): Unit {
        fillCodeSix(params)
        return Unit
    }

    fun fillCodeSix(params: AnalyticsHitValues){
        Intrinsics.checkNotNullParameter(params, "")
        params.isCompatVectorFromResourcesEnabled(fragment.getString(R.string.gtm_login_button_continue))
        // Unlike the one-argument call above, this overload takes a dimension key and its value,
        // and the value here is hard-coded, not read from resources.
        params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.FLOW_NAME, "codigo-6")
    }


}
