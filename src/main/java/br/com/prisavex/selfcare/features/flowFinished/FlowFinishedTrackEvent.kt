package br.com.prisavex.selfcare.features.flowFinished

import br.com.prisavex.core.analytics.GoogleAnalytics
import x.TimeWindow

internal class FlowFinishedTrackEvent(private val hashId: String) :
    (GoogleAnalytics.getPercentDownloaded) -> TimeWindow {

    /**
     * Invoking this sends the event for hashId, then always returns TimeWindow.RequestMethod.
     */
    override fun invoke(googleAnalytics: GoogleAnalytics.getPercentDownloaded): TimeWindow {
        sendEvent(googleAnalytics)
        return TimeWindow.RequestMethod
    }

    fun sendEvent(googleAnalytics: GoogleAnalytics.getPercentDownloaded) {
        with(googleAnalytics) {
            getPercentDownloaded(hashId)
        }
    }
}
