/*
 * Reacts to bottom-sheet state changes in the player activity by swapping the guide view's image.
 * For the three resting states, it also forwards the new state to the carousel player in the
 * activity's layout. It then hands the carousel's data to the object from
 * activity.OverwritingInputMerger(). Which of two calls it uses depends on
 * NullDefaults.RequestMethod applied to the carousel's generateBridgeSecret() value. Nothing is
 * kept between callbacks, and each step looks its view up again by id.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import android.widget.ImageView

import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer

import com.google.android.material.bottomsheet.BottomSheetBehavior

import x.AudioFocusManager.AudioFocusListener
import x.NullDefaults

class CarouselSheetCallback internal constructor(private val activity: SkyPlayerV2Activity) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val guide = activity.findViewById<ImageView>(AudioFocusListener.RequestMethod.guideBlackout)

        // Collapsed and half-expanded share one image and expanded uses another. With no else
        // branch, any other state leaves the image unchanged.
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                guide.setImageResource(2131231998)
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                guide.setImageResource(2131231999)
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                guide.setImageResource(2131231998)
            }
        }

        // Dragging, settling, hidden and any other state stop here, so the carousel only hears
        // about resting states.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            val carouselPlayer = activity.findViewById<CarouselPlayer>(AudioFocusListener.RequestMethod.carouselPlayerBlackout)
            // The safe call skips forwarding when the layout holds no carousel view.
            carouselPlayer?.RequestMethod(newState)

            val bridgeSecret = activity.findViewById<CarouselPlayer>(AudioFocusListener.RequestMethod.carouselPlayerBlackout)?.generateBridgeSecret()

            // Both branches fall back to an empty string when the carousel's isValidPerfMetric()
            // returns null.
            if (NullDefaults.RequestMethod(bridgeSecret)) {
                activity.OverwritingInputMerger()
                    .isValidPerfMetric(activity.findViewById<CarouselPlayer>(AudioFocusListener.RequestMethod.carouselPlayerBlackout).isValidPerfMetric() ?: "")
            } else {
                // A null from getPercentDownloaded() means nothing is reported on this branch.
                activity.findViewById<CarouselPlayer>(AudioFocusListener.RequestMethod.carouselPlayerBlackout)?.getPercentDownloaded()?.let {
                    activity.OverwritingInputMerger()
                        .isCompatVectorFromResourcesEnabled(it,
                                activity.findViewById<CarouselPlayer>(AudioFocusListener.RequestMethod.carouselPlayerBlackout)
                                    .isValidPerfMetric() ?: "",
                                NullDefaults.RequestMethod(activity.setViewTopMarginAndGravity()?.formatNumberToE164())
                        )
                }
            }
        }
    }
}
