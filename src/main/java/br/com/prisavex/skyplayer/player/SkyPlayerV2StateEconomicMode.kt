/*
 * Enters economic mode when invoked: it stops playback through the ExoPlayer, hides the player
 * controller, and then loads the economic-mode view.
 */
package br.com.prisavex.skyplayer.player

import br.com.prisavex.skyplayer.R
import br.com.prisavex.skyplayer.player.economicmode.EconomicModeView

import com.google.android.exoplayer2.ui.PlayerView

internal class SkyPlayerV2StateEconomicMode(
    private val player: SkyPlayerV2
) : Function0<Unit> {

    override fun invoke() {
        pausePlayer()
    }

    fun pausePlayer() {
        player.exoplayer?.setPlayWhenReady(false)

        player.findViewById<PlayerView>(R.id.simpleExoPlayerView)?.hideController()

        // A non-null declared type, so a missing economicMode view throws here instead of being
        // skipped.
        val economicModeView: EconomicModeView = player.findViewById(R.id.economicMode)
        economicModeView.loadView()
    }
}
