/*
 * RxJava error callback for the selection search in MainTabPresenter.trackEvent, logging the
 * throwable under "showAdvertisement".
 */
package br.com.prisavex.selfcare.features.main.tab

import f.a.AppLog
import rx.functions.Action1

object AdvertisementErrorLogger : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(error: Throwable) {
        AppLog.c("showAdvertisement", error)
    }
}
