/*
 * Resumes playback when invoked as a zero-argument function, by setting playWhenReady to true on
 * the player.
 */
package br.com.prisavex.skyplayer.player

import kotlin.jvm.internal.Lambda

internal class StatePlayAction(private val skyPlayer: SkyPlayerV2) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        startPlayback()
        return Unit
    }

    fun startPlayback() {
        // With no player, nothing changes.
        val mExoPlayer = SkyPlayerV2.canKeepMediaPeriodHolder(skyPlayer) ?: return
        mExoPlayer.playWhenReady = true
    }
}
