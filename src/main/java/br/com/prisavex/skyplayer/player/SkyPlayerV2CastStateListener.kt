/*
 * Builds a Cast framework listener that hands each cast state change, together with the player, to
 * SkyPlayerV2.isCompatVectorFromResourcesEnabled.
 */
package br.com.prisavex.skyplayer.player

import com.google.android.gms.cast.framework.CastStateListener

class SkyPlayerV2CastStateListener(private val skyPlayer: SkyPlayerV2) : Function0<CastStateListener> {
    /**
     * Each invoke creates a new listener object capturing the same player.
     */
    override fun invoke(): CastStateListener = CastStateListener { state -> onStateChanged(skyPlayer, state) }

    companion object {
        // Forwards the new cast state to the player
        private fun onStateChanged(skyPlayerV2: SkyPlayerV2, state: Int) {
            SkyPlayerV2.isCompatVectorFromResourcesEnabled(skyPlayerV2, state)
        }
    }
}
