/*
 * Adapts a callback taking live channels, a step and a quantity into a call on
 * SkyPlayerV2Activity.OverwritingInputMerger built around the activity. It also passes the
 * isValidPerfMetric() value of the view found with carouselPlayerBlackout.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.models.skyplay.model.LiveChannelContentModel
import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer
import x.AudioFocusManager.AudioFocusListener

internal class FillLiveChannelsLambda4(private val activity: SkyPlayerV2Activity) : Function3<List<LiveChannelContentModel>, Int, Int, Unit> {
    /**
     * Delegates to reportChannels and returns Unit, so this object can be passed wherever a
     * three-argument Unit function is expected.
     */
    override fun invoke(liveChannels: List<LiveChannelContentModel>, step: Int, quantity: Int): Unit {
        reportChannels(liveChannels, step, quantity)
        return Unit
    }

    fun reportChannels(liveChannels: List<LiveChannelContentModel>, step: Int, quantity: Int) {
        // Falls back to an empty string when the carousel player view or its value is missing
        SkyPlayerV2Activity.OverwritingInputMerger(activity).`ComponentDiscovery$1`(liveChannels, step, quantity,
                (activity.`ComponentDiscovery$1`(AudioFocusListener.RequestMethod.carouselPlayerBlackout) as CarouselPlayer?)?.isValidPerfMetric() ?: "")
    }
}
