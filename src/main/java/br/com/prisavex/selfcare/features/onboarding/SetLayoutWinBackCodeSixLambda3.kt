package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.core.analytics.AnalyticsDimension
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import x.AnalyticsHitValues

/**
 * Arity 1 matches the single AnalyticsHitValues argument; the fragment is kept only to
 * resolve the string resource.
 */
internal class SetLayoutWinBackCodeSixLambda3(private val fragment: OnboardingDialogFragment) : Lambda<Unit>(1), Function1<AnalyticsHitValues, Unit> {
    override fun invoke(p1: AnalyticsHitValues): Unit {
        p1.addFlowDetails()
        return Unit
    }

    fun AnalyticsHitValues.addFlowDetails() {
        isCompatVectorFromResourcesEnabled(fragment.getString(2131889150))
        // Flow name "codigo-6" is shared with SetLayoutWinBackCodeSixLambda4; only the resource id
        // differs.
        isCompatVectorFromResourcesEnabled(AnalyticsDimension.FLOW_NAME, "codigo-6")
    }
}
