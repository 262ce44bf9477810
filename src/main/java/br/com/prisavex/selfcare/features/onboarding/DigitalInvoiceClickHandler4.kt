/*
 * Callback that sets an analytics hit's event name to the same resource as
 * DigitalInvoiceClickHandler3, resolved through the held fragment.
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.R
import x.AnalyticsHitValues

internal class DigitalInvoiceClickHandler4(
    private val fragment: OnboardingDialogFragment,
) : Function1<AnalyticsHitValues, Unit> {
    override fun invoke(params: AnalyticsHitValues) {
        params.sendText()
    }
    /**
     * Calls nothing on the hit except setEventName.
     */
    fun AnalyticsHitValues.sendText() {
        setEventName(fragment.getString(R.string.gtm_digital_invoice_activate_dialog_presses_action))
    }
}
