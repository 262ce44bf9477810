package br.com.prisavex.skyplayer.player

import br.com.prisavex.models.skyplay.model.LiveChannelContentModel
import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer
import x.hasCaCertInstalled

/**
 * Handles a selected live channel of a [SkyPlayerV2].
 */
internal class LiveChannelsHandler(
    private val skyPlayer: SkyPlayerV2,
) : (Any?) -> Any? {
    /**
     * Forwards the selected live channel, together with the value of the live
     * [CarouselPlayer], to the player's handler.
     *
     * @param model the selected live channel.
     */
    fun updateChannel(model: LiveChannelContentModel) {
        // This runs even when the player has no handler, because it comes before the null check.
        skyPlayer.shouldCreateAccount()

        // Nothing to forward when the player has no handler.
        val bridge = SkyPlayerV2.getPercentDownloaded(skyPlayer)
            ?: return

        val player = skyPlayer.RequestMethod(
            hasCaCertInstalled.isCompatVectorFromResourcesEnabled.carouselPlayerLive,
        ) as CarouselPlayer?
        val playerText = player?.isValidPerfMetric() ?: ""

        bridge.isValidPerfMetric(model, playerText)
    }

    override fun invoke(channel: Any?): Any? {
        // Any argument other than a LiveChannelContentModel, including null, makes this cast
        // throw.
        val model = channel as LiveChannelContentModel
        updateChannel(model)
        return Unit
    }
}
