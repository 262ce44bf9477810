/*
 * Acts as a click handler that toggles the guide bottom sheet based on the blackout carousel's
 * state, notifying the presenter first and then swapping the guide icon.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import android.widget.ImageView
import br.com.prisavex.selfcare.R
import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SetupGuideLambda(private val activity: SkyPlayerV2Activity) : (View) -> Unit {

    /**
     * The clicked view is ignored, and all state comes from the activity.
     */
    override fun invoke(view: View) {
        updateGuide()
    }

    // Collapses the guide while the carousel is fully expanded, otherwise expands it.
    private fun updateGuide() = with(activity) {
        presenter().onGuideClicked()
        val carouselState = findViewById<CarouselPlayer>(R.id.carouselPlayerBlackout).getState()
        if (carouselState == CarouselPlayer.State.EXPANDED_FULL) {
            // When bottomSheetBehavior is null the sheet state is left unchanged, but the icon
            // below is still swapped.
            bottomSheetBehavior?.run {
                state = BottomSheetBehavior.STATE_COLLAPSED
            }
            findViewById<ImageView>(R.id.guideBlackout).setImageResource(2131231998)
        } else {
            bottomSheetBehavior?.run {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            findViewById<ImageView>(R.id.guideBlackout).setImageResource(2131231999)
        }
    }
}
