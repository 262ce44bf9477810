package br.com.prisavex.selfcare.features.main.tab

import f.a.a_2
import rx.functions.Action1

/**
 * Logs searchSelections failures from trackEvent under the shared tag.
 */
object AdvertisementErrorLogger : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(error: Throwable) {
        a_2.c("showAdvertisement", error)
    }
}
