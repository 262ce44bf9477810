package br.com.prisavex.core.certificatesslpinning

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.core.analytics.AnalyticsEvent
import x.AdViewConstructorParams
import x.TimeWindow

internal class DoLogAnalyticsLambda(
    private val code: Int?, private val message: String?
) : (AdViewConstructorParams) -> TimeWindow {
    override fun invoke(params: AdViewConstructorParams): TimeWindow {
        sendAnalytics(params)
        // Returns TimeWindow.RequestMethod whatever the params hold.
        return TimeWindow.RequestMethod
    }

    /**
     * Both dimensions are passed even when code or message is null, after the event name is set.
     */
    fun sendAnalytics(params: AdViewConstructorParams) {
        params.`ComponentDiscovery$1`(AnalyticsEvent.SSL_CERTIFICATE_PINNING.event)
        params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.STATUS_CODE, code)
        params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.ERROR_TYPE, message)
    }
}
