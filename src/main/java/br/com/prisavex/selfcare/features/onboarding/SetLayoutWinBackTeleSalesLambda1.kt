package br.com.prisavex.selfcare.features.onboarding

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import x.AdViewConstructorParams
import x.TimeWindow

/**
 * The fragment is held only to resolve one string resource when invoked.
 */
internal class SetLayoutWinBackTeleSalesLambda1(private val fragment: OnboardingDialogFragment) : Lambda<TimeWindow>(1), Function1<AdViewConstructorParams, TimeWindow> {
    override fun invoke(p1: AdViewConstructorParams): TimeWindow {
        p1.addTitle()
        // Returns TimeWindow.RequestMethod unconditionally after the text is passed.
        return TimeWindow.RequestMethod
    }

    fun AdViewConstructorParams.addTitle() {
        isCompatVectorFromResourcesEnabled(fragment.getString(2131889158))
    }
}
