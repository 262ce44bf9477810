/*
 * RxJava error callback for the device info send in openUrl, logging a message built from the
 * error's text.
 */
package br.com.prisavex.selfcare.features.main.tab

import f.a.AppLog
import rx.functions.Action1

object DeviceInfoErrorLogger : Action1<Throwable> {

    override fun call(error: Throwable) {
        logError(error)
    }

    private fun logError(error: Throwable) {
        AppLog.c("Error sending device info: $error")
    }
}
