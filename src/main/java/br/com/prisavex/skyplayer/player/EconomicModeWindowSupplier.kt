/*
 * Refreshes the player's economic mode when the supplier is invoked: it applies the mode, reports
 * the duration, the track index at the current position and the buffer window to any state
 * listener, then sets the mode state.
 */
package br.com.prisavex.skyplayer.player

import java.util.concurrent.TimeUnit


internal class EconomicModeWindowSupplier(private val player: SkyPlayerV2) : () -> Unit {
    override fun invoke(): Unit {
        refresh()
        return Unit.ECONOMIC
    }

    fun refresh() {
        SkyPlayerV2.applyEconomicMode(player)

        val callback = SkyPlayerV2.getStateListener(player)
        if (callback != null) {
            val durationMs = player.totalDurationMs()
            val trackStart = player.trackIndex(player.positionMs())
            // toSeconds truncates, so a 2500 ms buffer window is reported as 2.
            val bufferedSeconds = TimeUnit.MILLISECONDS.toSeconds(player.bufferWindowMs())

            callback.onEconomicModeChanged(durationMs, trackStart, bufferedSeconds)
        }

        // Runs whether or not a listener is set
        SkyPlayerV2.setEconomicModeState(player, 17)
    }
}
