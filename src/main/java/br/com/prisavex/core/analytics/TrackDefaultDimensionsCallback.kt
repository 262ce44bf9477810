package br.com.prisavex.core.analytics

import common.booleanDimensionValue

/**
 * Sends the PROFILE_KIDS dimension. When no profile is present the stored
 * kids flag is reset to false before it is sent.
 */
internal class TrackDefaultDimensionsCallback(
    private val analytics: GoogleAnalytics
) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        // The cast throws if the argument is null or not a DimensionBuilder.
        val adapter = argument as GoogleAnalytics.DimensionBuilder
        sendDefaultDimensions(adapter)
    }

    private fun sendDefaultDimensions(adapter: GoogleAnalytics.DimensionBuilder) {
        val kidsProfile = if (GoogleAnalytics.getProfile(analytics) != null) {
            analytics.kidsProfile
        } else {
            false
        }
        // Writing back keeps a stale kids flag from surviving after the profile is gone.
        analytics.kidsProfile = kidsProfile
        adapter.setDimension(
            AnalyticsDimension.PROFILE_KIDS,
            booleanDimensionValue(analytics.kidsProfile)
        )
    }
}
