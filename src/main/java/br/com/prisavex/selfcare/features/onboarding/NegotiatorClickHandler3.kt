/*
 * Callback that sets an analytics hit's event name to the gtm_negotiator_action string, resolved
 * through the held fragment.
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.R
import x.AnalyticsHitValues

internal class NegotiatorClickHandler3(
    private val fragment: OnboardingDialogFragment,
) : Function1<AnalyticsHitValues, Unit> {
    /**
     * Because it implements Function1, an instance can be passed wherever an (AnalyticsHitValues)
     * -> Unit lambda is expected.
     */
    override fun invoke(params: AnalyticsHitValues) {
        params.sendActionText()
    }
    fun AnalyticsHitValues.sendActionText() {
        setEventName(fragment.getString(R.string.gtm_negotiator_action))
    }
}
