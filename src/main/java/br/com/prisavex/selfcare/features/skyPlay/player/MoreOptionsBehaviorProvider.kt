/*
 * Resolves the more-options panel's bottom-sheet behavior, and can be called as a plain function
 * through invoke.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class MoreOptionsBehaviorProvider(private val activity: SkyPlayerV2Activity) : () -> BottomSheetBehavior<ConstraintLayout>? {
    override fun invoke() = moreOptionsBehavior()

    // The more-options sheet is only resolved when the carousel player is present.
    fun moreOptionsBehavior(): BottomSheetBehavior<ConstraintLayout>? {
        return (activity.findViewById(br.com.prisavex.skyplayer.R.id.carouselPlayerBlackout) as CarouselPlayer?)?.let {
            // The carousel view only decides whether to proceed; the panel must carry a
            // BottomSheetBehavior inside a CoordinatorLayout, since from() throws otherwise.
            BottomSheetBehavior.from(activity.findViewById<ConstraintLayout>(br.com.prisavex.skyplayer.R.id.carouselPlayerMoreOptionsBlackout))
        }
    }
}
