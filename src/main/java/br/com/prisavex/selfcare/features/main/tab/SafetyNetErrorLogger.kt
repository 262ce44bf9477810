package br.com.prisavex.selfcare.features.main.tab

import f.a.a_2
import rx.functions.Action1

/**
 * Logs getNonce failures; requestConfirmation's callback is then never invoked.
 */
object SafetyNetErrorLogger : Action1<Throwable> {

    override fun call(error: Throwable?) {
        logError(error)
    }

    private fun logError(error: Throwable?) {
        a_2.c("Error getting safety net result: $error")
    }
}
