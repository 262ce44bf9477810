/*
 * Runs as a no-argument function that reports to the player, hands the player the auto-play view,
 * and then sets that view GONE.
 */
package br.com.prisavex.skyplayer.player

import android.view.View
import x.hasCaCertInstalled

internal class StateHideAutoPlayAction(
    private val skyPlayer: SkyPlayerV2
) : () -> Unit {
    override fun invoke() {
        hideAutoPlay()
    }

    fun hideAutoPlay() {
        skyPlayer.reportAppBackgrounded()
        // The cast is nullable, so if RequestMethod returns null for the auto-play key, null is
        // passed to the static call below.
        val skyAutoPlayView = skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.autoPlay) as SkyAutoPlayView?
        SkyPlayerV2.reportAppBackgrounded(skyPlayer, skyAutoPlayView)
        (skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.autoPlay) as SkyAutoPlayView?)?.setVisibility(View.GONE)
    }
}
