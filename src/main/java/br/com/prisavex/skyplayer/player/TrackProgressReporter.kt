/*
 * Handles a track result like PercentDownloadedCallback but reports through onTrackSelected: it
 * posts the track, then sends the duration, the index at the current position and the truncated
 * buffer seconds to the listener.
 */
package br.com.prisavex.skyplayer.player

import br.com.prisavex.skyplayer.player.model.SkyPlayerTrack

import java.util.concurrent.TimeUnit

import x.ResultCallback
import x.TrackEvents

class TrackProgressReporter internal constructor(private val player: SkyPlayerV2) : ResultCallback {
    override fun onResult(track: Any?) {
        // The cast throws ClassCastException for any non-null result that is not a SkyPlayerTrack.
        track as SkyPlayerTrack?
        reportProgress(track)
    }

    fun reportProgress(track: SkyPlayerTrack?) {
        TrackEvents.post(track, "")
        val callback = SkyPlayerV2.getStateListener(player) ?: return
        val durationMs = player.totalDurationMs()
        val trackStartSeconds = player.trackIndex(player.positionMs())
        val bufferedSeconds = TimeUnit.MILLISECONDS.toSeconds(player.bufferWindowMs())
        callback.onTrackSelected(durationMs, trackStartSeconds, bufferedSeconds)
    }
}
