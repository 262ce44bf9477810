/*
 * Puts the player screen into its playing state when invoked as a zero-argument function. The
 * language, bottom-layout and control-button groups are shown only when
 * SkyPlayerV2.setViewTopMarginAndGravity returns true. The loading group is hidden, and the root
 * and action-button flipper are shown in every case. Playback state and the buffer progress bar
 * are left untouched.
 */
package br.com.prisavex.skyplayer.player

import android.view.View
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import kotlin.jvm.internal.Lambda
import x.hasCaCertInstalled

internal class StatePlayingAction(private val skyPlayer: SkyPlayerV2) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        showPlayingState()
        return Unit
    }

    fun showPlayingState() {
        // When false, these groups keep their current visibility, so controls hidden by the
        // waiting state stay hidden.
        if (SkyPlayerV2.setViewTopMarginAndGravity(skyPlayer)) {
            (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.languageGroup) as Group?)?.apply {
                visibility = View.VISIBLE
            }

            (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.layoutBottom) as Group?)?.apply {
                visibility = View.VISIBLE
            }

            (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.controlButtonsGroup) as Group?)?.apply {
                visibility = View.VISIBLE
            }
        }

        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.loadingContentGroup) as Group?)?.apply {
            visibility = View.GONE
        }

        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.root) as ConstraintLayout?)?.apply {
            // Undoes the INVISIBLE set by the waiting state.
            visibility = View.VISIBLE
        }

        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.viewFlipperActionButtons) as ViewFlipper?)?.apply {
            visibility = View.VISIBLE
        }
    }
}
