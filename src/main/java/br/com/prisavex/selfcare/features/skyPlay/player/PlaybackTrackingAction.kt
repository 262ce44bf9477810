/*
 * Records an interaction analytics hit for time spent watching a channel. invoke casts its
 * argument to AnalyticsHitValues and passes it to trackPlayback, which writes a fixed string, the
 * INTERACTION event, the swipe state and the watched time onto params.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.core.analytics.AnalyticsEvent
import br.com.prisavex.models.skyplay.model.LiveChannelContentModel
import kotlin.jvm.internal.Lambda
import x.AnalyticsHitValues

internal class PlaybackTrackingAction(
    private val state: String,
    private val timeWatched: Long,
    private val owner: ComponentDiscovery1,
    private val channel: LiveChannelContentModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun trackPlayback(params: AnalyticsHitValues) {
        params.isCompatVectorFromResourcesEnabled("e-011.136.651.000.000.602")
        params.`ComponentDiscovery$1`(AnalyticsEvent.INTERACTION.getEvent())
        params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.SWIPE_TYPE, state)
        // The Long timeWatched goes through `ComponentDiscovery$1`, the same call used for the
        // event, not the one used for SWIPE_TYPE.
        params.`ComponentDiscovery$1`(AnalyticsDimension.DURATION_VIDEO, timeWatched)
        // Channel data is added last here.
        owner.componentDiscovery1(params, channel)
    }

    /**
     * A p1 that is not an AnalyticsHitValues, null included, throws on the cast.
     */
    override fun invoke(p1: Any?): Any? {
        trackPlayback(p1 as AnalyticsHitValues)
        return Unit
    }
}
