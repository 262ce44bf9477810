/*
 * Fills an AnalyticsHitValues with an SSL certificate pinning failure record: its event name, a
 * status code of zero and a fixed error-type message.
 */
package br.com.prisavex.design.error

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.core.analytics.AnalyticsEvent
import x.AnalyticsHitValues
import kotlin.jvm.internal.Intrinsics

internal object SslExceptionLogger : (AnalyticsHitValues) -> Unit {

    override fun invoke(input: AnalyticsHitValues) {
        // A null input throws NullPointerException here, before any value is written.
        Intrinsics.checkNotNullParameter(input, "")
        input.`ComponentDiscovery$1`(AnalyticsEvent.SSL_CERTIFICATE_PINNING.event)
        input.`ComponentDiscovery$1`(AnalyticsDimension.STATUS_CODE, 0L)
        input.isCompatVectorFromResourcesEnabled(
            AnalyticsDimension.ERROR_TYPE,
            "Certificate Pinning failure: SSL Exception"
        )
    }
}
