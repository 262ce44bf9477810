/*
 * Records taps on the onboarding Next and Skip buttons through the inherited trackAction, one
 * fixed action code per button. Each call passes the tapped page position under
 * AnalyticsDimension.POSITION.
 */
package br.com.prisavex.features.authenticator.toolbox.onboarding.viewModel.analytics

import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsViewModel

class OnboardingAnalyticsViewModel(
    builder: AnalyticsBuilder,
) : AnalyticsViewModel(builder) {

    fun trackOnClickNext(position: Int) {
        trackAction(ONBOARDING_ACTION_NEXT) {
            // Adds one before converting to text, so position 0 is sent as "1" and position 2 as
            // "3"; trackOnClickSkip does the same.
            isCompatVectorFromResourcesEnabled(AnalyticsDimension.POSITION, position.plus(1).toString())
        }
    }

    fun trackOnClickSkip(position: Int) {
        trackAction(ONBOARDING_ACTION_SKIP) {
            isCompatVectorFromResourcesEnabled(AnalyticsDimension.POSITION, position.plus(1).toString())
        }
    }

    companion object {
        const val ONBOARDING_ACTION_NEXT = "e-076.179.764.000.000.024"
        const val ONBOARDING_ACTION_SKIP = "e-076.179.764.000.000.656"
    }

}
