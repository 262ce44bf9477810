/*
 * Builds a function that takes an analytics hit, sets the SSL certificate pinning event on it, and
 * attaches the captured code and message as the status code and error type dimensions.
 */
package br.com.prisavex.core.certificatesslpinning

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.core.analytics.AnalyticsEvent
import x.AnalyticsHitValues

internal class DoLogAnalyticsLambda(
    private val code: Int?, private val message: String?
) : (AnalyticsHitValues) -> Unit {
    override fun invoke(params: AnalyticsHitValues): Unit {
        sendAnalytics(params)
        // Returns Unit whatever the params hold.
        return Unit
    }

    fun sendAnalytics(params: AnalyticsHitValues) {
        params.`ComponentDiscovery$1`(AnalyticsEvent.SSL_CERTIFICATE_PINNING.event)
        // Both code and message are nullable and are passed on exactly as they were captured.
        params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.STATUS_CODE, code)
        params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.ERROR_TYPE, message)
    }
}
