/*
 * Records a page view as a function value: invoke forwards the receiver to track, which first
 * sends a fixed page identifier and then sets two dimensions taken from the optional inform.
 */
package br.com.prisavex.selfcare.features.flowFinished

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.core.analytics.GoogleAnalytics
import br.com.prisavex.models.app.model.FlowFinishedInform

internal class FlowFinishedTrackPage(private val inform: FlowFinishedInform?) :
    (GoogleAnalytics.getPercentDownloaded) -> Unit {

    /**
     * Invoking this tracks the page, then always returns Unit.
     */
    override fun invoke(googleAnalytics: GoogleAnalytics.getPercentDownloaded): Unit {
        track(googleAnalytics)
        return Unit
    }

    fun track(googleAnalytics: GoogleAnalytics.getPercentDownloaded) {
        with(googleAnalytics) {
            getPercentDownloaded("p-054.190.000.402.000.000")
            // If inform is null, or a getter returns null, orEmpty turns it into an empty string,
            // so both dimensions are still set.
            isValidPerfMetric(AnalyticsDimension.POSITION_DNA, inform?.getPositionDNA().orEmpty())
            isValidPerfMetric(
                AnalyticsDimension.STAGE_FLOW,
                inform?.getFlowStep().orEmpty()
            )
        }
    }
}
