/*
 * Binds the carousel player screen to one live channel. It passes the channel and the live
 * carousel's value to two calls on the object from SkyPlayerV2.getPercentDownloaded, expands the
 * bottom sheet and sets the channel label. It also makes two channel images call back into
 * skyPlayer with the same channel. Views are read through skyPlayer.RequestMethod, and the
 * non-null casts throw if a lookup returns null.
 */
package br.com.prisavex.skyplayer.player

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import x.I64_3
import x.hasCaCertInstalled
import x.ViewHelpers

/**
 * Callback form of bindLiveChannel; the returned Unit carries no result.
 */
internal class LiveChannelBindLambda(private val skyPlayer: SkyPlayerV2) : Function1<I64_3, Unit> {

    override fun invoke(liveChannel: I64_3): Unit {
        bindLiveChannel(liveChannel)
        return Unit
    }

    fun bindLiveChannel(liveChannel: I64_3) {
        // When the accessor returns null, this call is skipped. The second argument falls back to
        // "" if the carousel view or its value is null.
        SkyPlayerV2.getPercentDownloaded(skyPlayer)?.`ComponentDiscovery$1`(
            liveChannel,
            (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.carouselPlayerLive) as CarouselPlayer?)?.isValidPerfMetric()
                ?: ""
        )
        // The sheet is expanded only when the behavior accessor returns non-null.
        SkyPlayerV2.generateBridgeSecret(skyPlayer)?.setState(BottomSheetBehavior.STATE_EXPANDED)
        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.carouselPlayerMoreOptions) as ConstraintLayout)
            .apply {
                ViewHelpers.canKeepMediaPeriodHolder(this)
            }
        // The carousel value is read again here rather than reused from the call above.
        SkyPlayerV2.getPercentDownloaded(skyPlayer)?.isValidPerfMetric(
            liveChannel,
            (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.carouselPlayerLive) as CarouselPlayer?)?.isValidPerfMetric()
                ?: ""
        )

        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.carouselPlayerChannel) as AppCompatTextView)
            .text = skyPlayer.getString(
            hasCaCertInstalled.OverwritingInputMerger.carousel_player_watch_content_name,
            liveChannel.RequestMethod()?.printStackTrace()
        )
        // The mask 1 leaves the interval argument at its default value
        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.imageCarouselPlayerChannel) as AppCompatImageView)
            .apply {
                // The lambda captures liveChannel, so a tap reports the channel bound by this
                // call.
                ViewHelpers.`ComponentDiscovery$1`(this, 0, { _: View ->
                    skyPlayer.channelListImageClick(liveChannel)
                    Unit
                }, 1, null)
            }
        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.imageCarouselPlayerChannelDetail) as AppCompatImageView)
            .apply {
                // The detail image forwards the same captured channel, but to
                // channelListDetailClick.
                ViewHelpers.`ComponentDiscovery$1`(this, 0, { _: View ->
                    skyPlayer.channelListDetailClick(liveChannel)
                    Unit
                }, 1, null)
            }
    }
}
