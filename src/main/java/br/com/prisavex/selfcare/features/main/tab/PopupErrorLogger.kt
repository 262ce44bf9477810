/*
 * RxJava error callback for the current-selection popup path of showBannerAdvertisement, logging
 * the throwable under "showAdvertisement".
 */
package br.com.prisavex.selfcare.features.main.tab

import f.a.AppLog
import rx.functions.Action1

object PopupErrorLogger : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(error: Throwable) {
        AppLog.c("showAdvertisement", error)
    }
}
