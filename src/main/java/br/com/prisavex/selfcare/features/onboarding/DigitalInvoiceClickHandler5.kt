/*
 * Callback that sets an analytics hit's event name to the gtm_digital_invoice_action_active
 * string, resolved through the held fragment.
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.R
import x.AnalyticsHitValues

internal class DigitalInvoiceClickHandler5(
    private val fragment: OnboardingDialogFragment,
) : Function1<AnalyticsHitValues, Unit> {
    override fun invoke(params: AnalyticsHitValues) {
        params.sendTextTwo()
    }
    /**
     * This is a member extension, so it is callable only where this handler is in scope as a
     * receiver.
     */
    fun AnalyticsHitValues.sendTextTwo() {
        setEventName(fragment.getString(R.string.gtm_digital_invoice_action_active))
    }
}
