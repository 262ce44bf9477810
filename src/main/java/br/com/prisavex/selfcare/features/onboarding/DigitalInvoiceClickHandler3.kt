/*
 * Callback that sets an analytics hit's event name to the
 * gtm_digital_invoice_activate_dialog_presses_action string, read through the fragment.
 */
package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.R
import x.AnalyticsHitValues

internal class DigitalInvoiceClickHandler3(
    private val fragment: OnboardingDialogFragment,
) : Function1<AnalyticsHitValues, Unit> {
    /**
     * Because it implements Function1, an instance can be passed wherever an (AnalyticsHitValues)
     * -> Unit lambda is expected.
     */
    override fun invoke(params: AnalyticsHitValues) {
        params.sendText()
    }
    fun AnalyticsHitValues.sendText() {
        setEventName(fragment.getString(R.string.gtm_digital_invoice_activate_dialog_presses_action))
    }
}
