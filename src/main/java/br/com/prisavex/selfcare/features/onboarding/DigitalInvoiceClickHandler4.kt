package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.R
import x.AdViewConstructorParams

internal class DigitalInvoiceClickHandler4(
    private val fragment: OnboardingDialogFragment,
) : Function1<AdViewConstructorParams, Unit> {
    override fun invoke(params: AdViewConstructorParams) {
        params.sendText()
    }
    fun AdViewConstructorParams.sendText() {
        // Sends the activate-dialog press label; the string lookup needs the fragment attached at
        // invoke time.
        setEventName(fragment.getString(R.string.gtm_digital_invoice_activate_dialog_presses_action))
    }
}
