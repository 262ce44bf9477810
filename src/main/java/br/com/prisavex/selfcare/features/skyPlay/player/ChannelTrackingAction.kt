/*
 * Records a view-item-list analytics hit for one live channel shown in a carousel. invoke casts
 * its argument to AnalyticsHitValues and passes it to trackChannel, which writes onto that one
 * params object a fixed string, the VIEW_ITEM_LIST event, channel data via owner, then the
 * carousel dimensions. Every value comes from constructor fields, so each instance describes one
 * channel at one position.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.core.analytics.AnalyticsEvent
import br.com.prisavex.models.skyplay.model.LiveChannelContentModel
import kotlin.jvm.internal.Lambda
import x.AnalyticsHitValues

internal class ChannelTrackingAction(
    private val channel: LiveChannelContentModel,
    private val owner: ComponentDiscovery1,
    private val position: Int,
    private val channels: List<LiveChannelContentModel>,
    private val state: String,
    private val finalPosition: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun trackChannel(params: AnalyticsHitValues) {
        // The channel's RequestMethod(true) runs before anything is written to params.
        channel.RequestMethod(true)
        params.isCompatVectorFromResourcesEnabled("e-011.136.249.000.000.422")
        params.`ComponentDiscovery$1`(AnalyticsEvent.VIEW_ITEM_LIST.getEvent())
        owner.componentDiscovery1(params, channel)
        // Carousel position is reported 1-based
        params.isCompatVectorFromResourcesEnabled(
            AnalyticsDimension.CAROUSEL_POSITION,
            position + 1
        )
        // The list size is reported as is, so an empty channels list gives 0.
        params.isCompatVectorFromResourcesEnabled(
            AnalyticsDimension.AMOUNT_ITEMS_LIST,
            channels.size
        )
        params.isCompatVectorFromResourcesEnabled(
            AnalyticsDimension.SWIPE_TYPE,
            state
        )
        // SCROLL_HORIZONTAL is derived by owner.isValidPerfMetric from finalPosition and the list
        // size, and is set through RequestMethod rather than isCompatVectorFromResourcesEnabled.
        params.RequestMethod(
            AnalyticsDimension.SCROLL_HORIZONTAL,
            owner.isValidPerfMetric(
                finalPosition,
                channels.size
            )
        )
    }

    /**
     * p1 must be an AnalyticsHitValues. Any other value, null included, makes the cast throw
     * before anything is recorded.
     */
    override fun invoke(p1: Any?): Any? {
        trackChannel(p1 as AnalyticsHitValues)
        return Unit
    }
}
