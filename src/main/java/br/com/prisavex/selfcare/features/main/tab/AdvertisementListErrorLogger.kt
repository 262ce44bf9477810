/*
 * RxJava error callback for the banner-list path of showBannerAdvertisement, logging the throwable
 * under "showAdvertisement".
 */
package br.com.prisavex.selfcare.features.main.tab

import f.a.AppLog
import rx.functions.Action1

object AdvertisementListErrorLogger : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(error: Throwable) {
        AppLog.c("showAdvertisement", error)
    }
}
