/*
 * Fills an analytics hit for an SSL certificate pinning failure: it sets the pinning event, then
 * records the captured status code and error type, either of which may be null.
 */
package br.com.prisavex.design.dialogs

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.core.analytics.AnalyticsEvent

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import x.AnalyticsHitValues
import kotlin.jvm.internal.Intrinsics

internal class ErrorScreenDialogDoLogAnalyticsSSLException1(private val code: Int?, private val message: String?) : Lambda<Any?>(1), Function1<AnalyticsHitValues, Any?> {
    override fun invoke(
            p1: AnalyticsHitValues
    ): Any {
        getPercentDownloaded(it = p1)

        return Unit
    }

    fun getPercentDownloaded(it: AnalyticsHitValues) {
        // A null holder throws here, before any value is set.
        Intrinsics.checkNotNullParameter(it, "")
        it.`ComponentDiscovery$1`(AnalyticsEvent.SSL_CERTIFICATE_PINNING.getEvent())
        it.isCompatVectorFromResourcesEnabled(AnalyticsDimension.STATUS_CODE, code)
        it.isCompatVectorFromResourcesEnabled(AnalyticsDimension.ERROR_TYPE, message)
    }
}
