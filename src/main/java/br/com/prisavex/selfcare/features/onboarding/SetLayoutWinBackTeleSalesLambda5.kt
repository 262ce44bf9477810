/*
 * Adds one fragment string resource to an AnalyticsHitValues: invoke runs addFooter on its
 * argument and returns Unit, and no dimension is set.
 */
package br.com.prisavex.selfcare.features.onboarding

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import x.AnalyticsHitValues

internal class SetLayoutWinBackTeleSalesLambda5(private val fragment: OnboardingDialogFragment) : Lambda<Unit>(1), Function1<AnalyticsHitValues, Unit> {
    override fun invoke(p1: AnalyticsHitValues): Unit {
        p1.addFooter()
        return Unit
    }

    fun AnalyticsHitValues.addFooter() {
        isCompatVectorFromResourcesEnabled(fragment.getString(2131889155))
    }
}
