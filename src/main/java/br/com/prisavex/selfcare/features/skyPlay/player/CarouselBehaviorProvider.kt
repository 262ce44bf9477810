/*
 * Resolves the bottom-sheet behavior of the activity's carousel player view, and can be called as
 * a plain function through invoke.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class CarouselBehaviorProvider(private val activity: SkyPlayerV2Activity) : () -> BottomSheetBehavior<CarouselPlayer>? {
    override fun invoke() = carouselBehavior()

    fun carouselBehavior(): BottomSheetBehavior<CarouselPlayer>? {
        // The nullable cast and safe call yield null when the current layout lacks this view.
        return (activity.findViewById(br.com.prisavex.skyplayer.R.id.carouselPlayerBlackout) as CarouselPlayer?)?.let {
            BottomSheetBehavior.from(it)
        }
    }
}
