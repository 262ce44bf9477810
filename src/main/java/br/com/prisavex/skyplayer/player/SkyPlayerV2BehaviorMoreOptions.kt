/*
 * Gives the bottom-sheet behavior of the player's more-options panel through a function call,
 * returning null unless the live carousel is present.
 */
package br.com.prisavex.skyplayer.player

import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import x.hasCaCertInstalled

class SkyPlayerV2BehaviorMoreOptions(private val skyPlayer: SkyPlayerV2) : Function0<BottomSheetBehavior<ConstraintLayout>?> {
    override fun invoke(): BottomSheetBehavior<ConstraintLayout>? {
        // The more-options sheet is only set up when the live carousel is present
        skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.carouselPlayerLive) as CarouselPlayer?
                ?: return null

        // Unlike the carousel lookup, this cast is non-null, so a missing more-options view throws
        // instead of returning null.
        val carouselMoreOptions = skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.carouselPlayerMoreOptions) as ConstraintLayout
        return BottomSheetBehavior.from(carouselMoreOptions)
    }
}
