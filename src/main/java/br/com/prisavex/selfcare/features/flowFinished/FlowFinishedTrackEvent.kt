/*
 * Turns one analytics call into a function value: invoke forwards the receiver to sendEvent, which
 * passes the stored hashId to getPercentDownloaded.
 */
package br.com.prisavex.selfcare.features.flowFinished

import br.com.prisavex.core.analytics.GoogleAnalytics

internal class FlowFinishedTrackEvent(private val hashId: String) :
    (GoogleAnalytics.getPercentDownloaded) -> Unit {

    /**
     * Invoking this sends the event for hashId, then always returns Unit.
     */
    override fun invoke(googleAnalytics: GoogleAnalytics.getPercentDownloaded): Unit {
        sendEvent(googleAnalytics)
        return Unit
    }

    /**
     * Calling sendEvent directly has the same effect as invoking the object.
     */
    fun sendEvent(googleAnalytics: GoogleAnalytics.getPercentDownloaded) {
        with(googleAnalytics) {
            getPercentDownloaded(hashId)
        }
    }
}
