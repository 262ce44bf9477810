package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.R
import x.AdViewConstructorParams

internal class DigitalInvoiceClickHandler1(
    private val fragment: OnboardingDialogFragment,
) : Function1<AdViewConstructorParams, Unit> {
    override fun invoke(params: AdViewConstructorParams) {
        params.sendDigitalInvoiceText()
    }
    fun AdViewConstructorParams.sendDigitalInvoiceText() {
        // Resolved on each click, not at construction, so the fragment must still be attached
        // then.
        setEventName(fragment.getString(R.string.gtm_digital_invoice_action))
    }
}
