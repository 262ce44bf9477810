/*
 * RxJava error callback for the nonce request in requestConfirmation. It accepts a null throwable,
 * which prints as "null" in the message.
 */
package br.com.prisavex.selfcare.features.main.tab

import f.a.AppLog
import rx.functions.Action1

object SafetyNetErrorLogger : Action1<Throwable> {

    override fun call(error: Throwable?) {
        logError(error)
    }

    private fun logError(error: Throwable?) {
        AppLog.c("Error getting safety net result: $error")
    }
}
