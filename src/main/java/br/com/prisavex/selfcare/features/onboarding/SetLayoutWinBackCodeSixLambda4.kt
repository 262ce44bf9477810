/*
 * Adds analytics data to an AnalyticsHitValues: invoke calls addFlowDetails on its argument, which
 * passes text resolved from a fragment string resource and then a flow name.
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.core.analytics.AnalyticsDimension
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import x.AnalyticsHitValues

internal class SetLayoutWinBackCodeSixLambda4(private val fragment: OnboardingDialogFragment) : Lambda<Unit>(1), Function1<AnalyticsHitValues, Unit> {
    override fun invoke(p1: AnalyticsHitValues): Unit {
        p1.addFlowDetails()
        // The result is always Unit, whatever the argument.
        return Unit
    }

    fun AnalyticsHitValues.addFlowDetails() {
        isCompatVectorFromResourcesEnabled(fragment.getString(2131889147))
        // The flow name is the fixed literal codigo-6, passed after the resource text on every
        // call.
        isCompatVectorFromResourcesEnabled(AnalyticsDimension.FLOW_NAME, "codigo-6")
    }
}
