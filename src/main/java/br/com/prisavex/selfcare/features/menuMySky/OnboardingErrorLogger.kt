/*
 * Shared Rx error callback for the digital invoice summary lookup; it passes each error to
 * AppLog.c with fixed labels.
 */
package br.com.prisavex.selfcare.features.menuMySky

import rx.functions.Action1
import f.a.AppLog

internal object OnboardingErrorLogger : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        val cause = "showOnboardingNegotiator"
        val tag = "showOnboardingNegotiatorDigitalInvoice"
        AppLog.c(cause, tag, throwable)
    }
}
