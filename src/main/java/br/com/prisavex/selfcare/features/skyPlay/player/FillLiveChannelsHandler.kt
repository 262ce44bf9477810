/*
 * Forwards each received live channel, with the blackout carousel player's isValidPerfMetric
 * result, to contentSender.isValidPerfMetric; the player is looked up again on every call.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.models.skyplay.model.LiveChannelContentModel
import br.com.prisavex.selfcare.R
import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer

internal class FillLiveChannelsHandler(
    private val activity: SkyPlayerV2Activity
) : (LiveChannelContentModel) -> Unit {
    override fun invoke(liveChannel: LiveChannelContentModel) {
        activity.contentSender.isValidPerfMetric(
            liveChannel,
            (activity.findCachedViewById(R.id.carouselPlayerBlackout) as CarouselPlayer?)?.isValidPerfMetric()
                ?: ""
        )
    }
}
