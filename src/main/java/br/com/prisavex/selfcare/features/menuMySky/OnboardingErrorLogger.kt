package br.com.prisavex.selfcare.features.menuMySky

import e.c.b_2
import f.a.a_2

/**
 * Shared error handler for the digital invoice summary request. It logs with fixed tags.
 */
internal object OnboardingErrorLogger : b_2<Throwable> {
    override fun call(throwable: Throwable) {
        val cause = "showOnboardingNegotiator"
        val tag = "showOnboardingNegotiatorDigitalInvoice"
        a_2.c(cause, tag, throwable)
    }
}
