/*
 * Adds one piece of text to an AnalyticsHitValues: invoke applies addTitle to its argument, which
 * resolves a string resource through the held fragment and passes the result on.
 */
package br.com.prisavex.selfcare.features.onboarding

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import x.AnalyticsHitValues

internal class SetLayoutWinBackTeleSalesLambda1(private val fragment: OnboardingDialogFragment) : Lambda<Unit>(1), Function1<AnalyticsHitValues, Unit> {
    override fun invoke(p1: AnalyticsHitValues): Unit {
        p1.addTitle()
        // Returns Unit unconditionally after the text is passed.
        return Unit
    }

    fun AnalyticsHitValues.addTitle() {
        isCompatVectorFromResourcesEnabled(fragment.getString(2131889158))
    }
}
