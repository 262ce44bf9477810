/*
 * Callable state action that pokes the audioSubtitle track view, then refreshes the player.
 */
package br.com.prisavex.skyplayer.player

import br.com.prisavex.skyplayer.player.settings.SkyPlayerTrackView
import x.hasCaCertInstalled

/**
 * Refresh player
 */
internal class StateExitTrackOptionClickBack(
    private val player: SkyPlayerV2
) : () -> Unit {
    override fun invoke() = refreshTrackView()

    fun refreshTrackView() {
        (player.findView(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.audioSubtitle) as SkyPlayerTrackView?)?.getPercentDownloaded()
        // This refresh still runs when findView returns null, because the safe call skips only the
        // track-view call.
        player.refresh()
    }
}
