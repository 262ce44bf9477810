/*
 * Handles a track result by posting it through TrackEvents, then passes the player's duration, the
 * track index at the current position and the buffer window in whole seconds to the listener's
 * onTrackChanged.
 */
package br.com.prisavex.skyplayer.player

import br.com.prisavex.skyplayer.player.model.SkyPlayerTrack

import java.util.concurrent.TimeUnit

import x.ResultCallback
import x.TrackEvents

class PercentDownloadedCallback internal constructor(private val player: SkyPlayerV2) : ResultCallback {
    override fun onResult(track: Any?) {
        track as SkyPlayerTrack?
        reportProgress(track)
    }

    fun reportProgress(track: SkyPlayerTrack?) {
        TrackEvents.post(track, "")
        // The post above still runs when no listener is set; only the report is skipped.
        val callback = SkyPlayerV2.getStateListener(player) ?: return
        val durationMs = player.totalDurationMs()
        val trackStartSeconds = player.trackIndex(player.positionMs())
        val bufferedSeconds = TimeUnit.MILLISECONDS.toSeconds(player.bufferWindowMs())
        callback.onTrackChanged(durationMs, trackStartSeconds, bufferedSeconds)
    }
}
