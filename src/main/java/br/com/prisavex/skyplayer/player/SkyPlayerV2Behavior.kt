/*
 * Gives the bottom-sheet behavior of the player's live carousel through a function call, or null
 * when that view is absent.
 */
package br.com.prisavex.skyplayer.player

import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import x.hasCaCertInstalled

class SkyPlayerV2Behavior(private val skyPlayer: SkyPlayerV2) : Function0<BottomSheetBehavior<CarouselPlayer>?> {
    override fun invoke(): BottomSheetBehavior<CarouselPlayer>? {
        // The nullable cast turns a null lookup into null rather than throwing.
        val carouselPlayer = skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.carouselPlayerLive) as CarouselPlayer?

        carouselPlayer?.let { return BottomSheetBehavior.from(it) }

        return null
    }
}
