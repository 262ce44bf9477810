/*
 * Switches the player screen into its buffering layout whenever invoked: it fetches four views
 * from the player by id, shows the loading group, hides the control buttons and action-button
 * flipper, then shows the player view's controller.
 */
package br.com.prisavex.skyplayer.player

import android.view.View
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.Group
import com.google.android.exoplayer2.ui.PlayerView
import x.hasCaCertInstalled

/**
 * sets visibility config for buffer loading.
 */
internal class StateBufferAction(
    private val player: SkyPlayerV2
) : () -> Unit {

    override fun invoke(): Unit {
        hideControls()
        return Unit
    }

    /**
     * Views returned as null are skipped for the three nullable casts, but the player view cast is
     * non-nullable, so a null there throws instead.
     */
    fun hideControls() {
        (player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.loadingContentGroup) as Group?)
            ?.setVisibility(View.VISIBLE)
        (player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.controlButtonsGroup) as Group?)
            ?.setVisibility(View.GONE)
        (player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.viewFlipperActionButtons) as ViewFlipper?)
            ?.setVisibility(View.GONE)
        (player.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.simpleExoPlayerView) as PlayerView)
            .showController()
    }
}
