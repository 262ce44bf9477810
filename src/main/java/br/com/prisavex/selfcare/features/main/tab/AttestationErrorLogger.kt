package br.com.prisavex.selfcare.features.main.tab

import f.a.a_2
import rx.functions.Action1

/**
 * Logs validatePhone failures with the same message text as SafetyNetErrorLogger.
 */
object AttestationErrorLogger : Action1<Throwable> {

    override fun call(error: Throwable) {
        logError(error)
    }

    private fun logError(error: Throwable) {
        a_2.c("Error getting safety net result: $error")
    }
}
