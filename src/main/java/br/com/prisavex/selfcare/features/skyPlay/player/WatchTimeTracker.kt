/*
 * Fills an analytics parameter set with a fixed screen identifier, a page event and the watch time
 * given at construction, then passes the same params and channel to the live-player listener's
 * trackChannel.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import analytics.AnalyticsParams
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.core.analytics.AnalyticsEvent
import br.com.prisavex.models.skyplay.model.LiveChannelContentModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

@Suppress("SpellCheckingInspection")
internal class WatchTimeTracker(
    private val timeWatched: Long,
    private val listener: `SkyPlayerV2Activity$setupLivePlayer$1`,
    private val channel: LiveChannelContentModel
) : Lambda<Unit>(1), Function1<AnalyticsParams, Unit> {

    override fun invoke(params: AnalyticsParams): Unit {
        params.screen("p-011.136.000.650.000.000")
        params.track(AnalyticsEvent.PAGE.getEvent())
        // timeWatched is fixed when the instance is built, so every call of invoke on it reports
        // the same duration.
        params.track(AnalyticsDimension.DURATION_VIDEO, timeWatched)
        
        `SkyPlayerV2Activity$setupLivePlayer$1`.trackChannel(listener, params, channel)

        return Unit
    }
}
