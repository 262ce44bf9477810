/*
 * Acts as a callback that receives a DimensionBuilder as an untyped argument and writes five
 * dimensions into it in a fixed order: three read from GoogleAnalytics through dimensionValue and
 * two copied from runValue.
 */
package br.com.prisavex.core.analytics

import common.dimensionValue

/**
 * Sends the signature status, profile id, plan, signature and signature type
 * dimensions; [runValue] is used for both the profile id and the signature.
 */
internal class TrackRunDimensionsCallback(
    private val analytics: GoogleAnalytics,
    private val runValue: String
) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        // A null or non-DimensionBuilder argument makes this cast throw, so no dimension is set.
        val adapter = argument as GoogleAnalytics.DimensionBuilder
        sendRunDimensions(adapter)
    }

    private fun sendRunDimensions(adapter: GoogleAnalytics.DimensionBuilder) {
        adapter.setDimension(
            AnalyticsDimension.SIGNATURE_STATUS,
            dimensionValue(GoogleAnalytics.getSignatureStatus(analytics))
        )
        // runValue is set without conversion, unlike the values that pass through dimensionValue.
        adapter.setDimension(
            AnalyticsDimension.PROFILE_ID,
            runValue
        )
        adapter.setDimension(
            AnalyticsDimension.PLAN,
            dimensionValue(GoogleAnalytics.getPlan(analytics))
        )
        adapter.setDimension(
            AnalyticsDimension.SIGNATURE,
            runValue
        )
        adapter.setDimension(
            AnalyticsDimension.SIGNATURE_TYPE,
            dimensionValue(GoogleAnalytics.getSignatureType(analytics))
        )
    }
}
