/*
 * RxJava error callback for the attestation check in showMessage, logging a message built from the
 * error's text.
 */
package br.com.prisavex.selfcare.features.main.tab

import f.a.AppLog
import rx.functions.Action1

object AttestationErrorLogger : Action1<Throwable> {

    override fun call(error: Throwable) {
        logError(error)
    }

    private fun logError(error: Throwable) {
        AppLog.c("Error getting safety net result: $error")
    }
}
