/*
 * Puts the player screen into a message state when invoked. The loading, control, bottom,
 * next-episode and language groups and the action-button flipper are set GONE, the bottom gradient
 * is shown and the player's controller is hidden. Each lookup goes through RequestMethod, and its
 * result is skipped when it is null.
 */
package br.com.prisavex.skyplayer.player

import android.view.View
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.Group
import com.google.android.exoplayer2.ui.PlayerView
import x.hasCaCertInstalled

internal class StateMessageAction(
    private val skyPlayer: SkyPlayerV2
) : () -> Unit {
    override fun invoke() {
        hideMessageViews()
    }

    /**
     * Every cast here is nullable, so an absent entry is skipped, but an entry of another type
     * throws ClassCastException.
     */
    fun hideMessageViews() {
        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.loadingContentGroup) as Group?)?.visibility = View.GONE
        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.controlButtonsGroup) as Group?)?.visibility = View.GONE
        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.viewFlipperActionButtons) as ViewFlipper?)?.visibility = View.GONE
        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.layoutBottom) as Group?)?.visibility = View.GONE
        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.nextEpisodeGroup) as Group?)?.visibility = View.GONE
        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.languageGroup) as Group?)?.visibility = View.GONE
        // No cast is needed because only visibility is set; the gradient stays visible while
        // everything else is hidden.
        skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.gradientBottom)?.visibility = View.VISIBLE
        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.simpleExoPlayerView) as PlayerView?)?.hideController()
    }
}
