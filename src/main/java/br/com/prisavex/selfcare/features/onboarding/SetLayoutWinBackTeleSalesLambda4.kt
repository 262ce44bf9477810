package br.com.prisavex.selfcare.features.onboarding

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import x.AdViewConstructorParams
import x.TimeWindow

internal class SetLayoutWinBackTeleSalesLambda4(private val fragment: OnboardingDialogFragment) : Lambda<TimeWindow>(1), Function1<AdViewConstructorParams, TimeWindow> {
    override fun invoke(p1: AdViewConstructorParams): TimeWindow {
        p1.addLabel()
        return TimeWindow.RequestMethod
    }

    fun AdViewConstructorParams.addLabel() {
        // Single-argument form only; unlike the code-6 lambdas, no FLOW_NAME dimension is set.
        isCompatVectorFromResourcesEnabled(fragment.getString(2131889154))
    }
}
