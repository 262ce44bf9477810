/*
 * Adds a single fragment string resource to an AnalyticsHitValues; invoke calls addLabel on its
 * argument and then returns Unit.
 */
package br.com.prisavex.selfcare.features.onboarding

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import x.AnalyticsHitValues

internal class SetLayoutWinBackTeleSalesLambda4(private val fragment: OnboardingDialogFragment) : Lambda<Unit>(1), Function1<AnalyticsHitValues, Unit> {
    override fun invoke(p1: AnalyticsHitValues): Unit {
        p1.addLabel()
        return Unit
    }

    fun AnalyticsHitValues.addLabel() {
        // Only the resource text is passed here; no FLOW_NAME dimension is set.
        isCompatVectorFromResourcesEnabled(fragment.getString(2131889154))
    }
}
