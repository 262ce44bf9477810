/*
 * Puts the player screen into a waiting state when invoked as a zero-argument function. Views are
 * fetched through skyPlayer.RequestMethod: the loading group is shown, and the control buttons,
 * the action-button flipper and the buffer progress bar are hidden. The root layout is made
 * invisible, then playback is paused on the player from SkyPlayerV2.canKeepMediaPeriodHolder. Each
 * lookup is null-checked, so a missing view or player is skipped.
 */
package br.com.prisavex.skyplayer.player

import android.view.View
import android.widget.ProgressBar
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import kotlin.jvm.internal.Lambda
import x.hasCaCertInstalled

/**
 * Zero-argument lambda: invoking it applies this state and returns Unit.
 */
internal class StateNextWaitingAction(private val skyPlayer: SkyPlayerV2) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        showNextWaitingState()
        return Unit
    }

    fun showNextWaitingState() {
        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.loadingContentGroup) as Group?)?.apply {
            visibility = View.VISIBLE
        }

        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.controlButtonsGroup) as Group?)?.apply {
            visibility = View.GONE
        }

        val mConstraintRootLayout = skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.root) as ConstraintLayout?
        if (mConstraintRootLayout != null) {
            // INVISIBLE rather than GONE hides the root but keeps its space in the layout.
            mConstraintRootLayout.visibility = View.INVISIBLE
        }

        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.viewFlipperActionButtons) as ViewFlipper?)?.apply {
            visibility = View.GONE
        }

        val mProgressBuffer = skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.progressBuffer) as ProgressBar?
        if (mProgressBuffer != null) {
            mProgressBuffer.visibility = View.GONE
        }

        // If no player is returned, the safe call skips the pause.
        SkyPlayerV2.canKeepMediaPeriodHolder(skyPlayer)?.playWhenReady = false
    }
}
