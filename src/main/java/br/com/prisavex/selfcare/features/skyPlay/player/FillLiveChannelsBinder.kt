/*
 * On invoke, ignores the clicked view and sends the stored program plus the blackout carousel
 * player's isValidPerfMetric result to contentSender.getPercentDownloaded.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import br.com.prisavex.selfcare.R
import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer
import x.I64_3

internal class FillLiveChannelsBinder(
    private val activity: SkyPlayerV2Activity,
    private val program: I64_3
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.contentSender.getPercentDownloaded(
            program,
            (activity.findCachedViewById(R.id.carouselPlayerBlackout) as CarouselPlayer?)?.isValidPerfMetric() ?: ""
        )
    }
}
