/*
 * Leaves economic mode when invoked: it starts the economic-mode view, then asks the player to
 * resume playback.
 */
package br.com.prisavex.skyplayer.player

import br.com.prisavex.skyplayer.R
import br.com.prisavex.skyplayer.player.economicmode.EconomicModeView

internal class SkyPlayerV2StateExitEconomicMode(
    private val player: SkyPlayerV2
) : Function0<Unit> {

    override fun invoke() {
        updateEconomicMode()
    }

    fun updateEconomicMode() {
        // The non-null type makes a missing economicMode view throw before playback resumes.
        val economicModeView: EconomicModeView = player.findViewById(R.id.economicMode)
        economicModeView.startView()
        player.resumePlay(9)
    }
}
