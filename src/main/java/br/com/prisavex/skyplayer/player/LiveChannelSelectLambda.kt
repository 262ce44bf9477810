/*
 * For a non-null model, this hands the model to the object from getPercentDownloaded, together
 * with OverwritingInputMerger() taken from SkyPlayerV2.indexOfKeyframe. A null model or a null
 * accessor result does nothing.
 */
package br.com.prisavex.skyplayer.player

import br.com.prisavex.models.skyplay.model.LiveChannelContentModel

internal class LiveChannelSelectLambda(private val skyPlayer: SkyPlayerV2) :
    Function1<LiveChannelContentModel?, Unit> {

    override fun invoke(liveChannelContentModel: LiveChannelContentModel?): Unit {
        playChannel(liveChannelContentModel)
        return Unit
    }

    fun playChannel(liveChannelContentModel: LiveChannelContentModel?) {
        liveChannelContentModel?.apply {
            SkyPlayerV2.getPercentDownloaded(skyPlayer)?.RequestMethod(
                this,
                SkyPlayerV2.indexOfKeyframe(skyPlayer).OverwritingInputMerger()
            )
        }
    }
}
