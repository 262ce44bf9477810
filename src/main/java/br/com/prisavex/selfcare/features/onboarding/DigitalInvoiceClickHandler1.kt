/*
 * Callback that sets an analytics hit's event name to the gtm_digital_invoice_action string,
 * resolved through the held fragment.
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.R
import x.AnalyticsHitValues

internal class DigitalInvoiceClickHandler1(
    private val fragment: OnboardingDialogFragment,
) : Function1<AnalyticsHitValues, Unit> {
    override fun invoke(params: AnalyticsHitValues) {
        params.sendDigitalInvoiceText()
    }
    /**
     * Looks the resource up on every call, with nothing cached between calls.
     */
    fun AnalyticsHitValues.sendDigitalInvoiceText() {
        setEventName(fragment.getString(R.string.gtm_digital_invoice_action))
    }
}
