package br.com.prisavex.selfcare.features.main.tab

import f.a.a_2
import rx.functions.Action1

/**
 * Logs getCurrentSelection failures in the new banner path.
 */
object PopupErrorLogger : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(error: Throwable) {
        a_2.c("showAdvertisement", error)
    }
}
