/*
 * Listens to ExoPlayer state changes and ID3 metadata and turns them into app-wide playback state:
 * PLAY, PAUSE, NEW_SONG and NEW_ARTIST events on PlayerController's bus, listening tracking
 * through MusicLogger, and the current artist, song, playlist and music in companion fields that
 * other classes such as NotificationHelper read. The single instance must be registered with the
 * player both as event listener and as metadata output. onMetadata reads text frames, converts the
 * artist and song charset, and reacts only when a value differs from the stored one. On a song
 * change the logger is told to switch tracks with the previous artist and the old song before the
 * new song is stored.
 */
package br.com.prisavex.music.helpers

import br.com.prisavex.music.event.PlaybackAction
import br.com.prisavex.music.model.Music
import br.com.prisavex.music.model.Playlist
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.music.tracker.MusicLogger
import br.com.prisavex.music.util.EncodingUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.MetadataRenderer
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

class PlayerStateHelper : ExoPlayer.EventListener, MetadataRenderer.Output {

    /**
     * Set through setCallback; a later call replaces the earlier callback.
     */
    private var callback: PlayerCallback? = null
    private var firstArtist = true
    private var firstSong = true

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // With no playlist set, the identifier is an empty string.
        val playlistIdentifier = playlist?.identifier.orEmpty()
        // When playWhenReady is true but the player is not READY yet (for example while
        // buffering, or idle right after prepare), PLAY is still sent and tracking starts, but
        // onReady fires only once the player is READY. An ended stream counts as paused.
        if (playWhenReady && playbackState == ExoPlayer.STATE_READY) { // Playing
            PlayerController.instance.getRxBus().post(PlaybackAction.PLAY)
            MusicLogger.instance.startTracking(artist, song, playlistIdentifier)
            callback?.onReady()
        } else if (playWhenReady && playbackState != ExoPlayer.STATE_ENDED) { // Playing
            MusicLogger.instance.startTracking(artist, song, playlistIdentifier)
            PlayerController.instance.getRxBus().post(PlaybackAction.PLAY)
        } else { // Paused
            // Paused, idle with playWhenReady false, or ended all flush the logger and post PAUSE.
            MusicLogger.instance.flush()
            PlayerController.instance.getRxBus().post(PlaybackAction.PAUSE)
        }
    }

    fun setCallback(callback: PlayerCallback) {
        this.callback = callback
    }

    override fun onMetadata(metadata: Metadata?) {
        val data = HashMap<String?, String?>()
        var headerName: String?
        metadata?.let {
            (0 until it.length()).forEach { index ->
                val entry = metadata.get(index)
                // Only TextInformationFrame entries are handled; other frame types are skipped.
                when (entry) {
                    is TextInformationFrame -> {
                        // TIT2 and TPE1 also update the shared song and artist before yielding
                        // their header names; unknown ids all map to an empty key.
                        headerName = when (entry.id) {
                            "TIME" -> "time"
                            "TIT2" -> {
                                entry.value.also {
                                    if (firstSong) {
                                        changeSong(it)
                                        firstSong = false
                                    } else {
                                        changeSong(it)
                                    }
                                }
                                "song"
                            }
                            "TIT3" -> "song_url"
                            "TLEN" -> "duration"
                            "TOFN" -> "segment"
                            "TPE1" -> {
                                entry.value.also {
                                    if (firstArtist) {
                                        changeArtist(it)
                                        firstArtist = false
                                    } else {
                                        changeArtist(it)
                                    }
                                }
                                "band"
                            }
                            "TPE2" -> "band_url"
                            "TXXX" -> "extra"
                            else -> ""
                        }
                        data[headerName] = entry.value
                    }
                }
            }
        }
    }

    /**
     * Compares after charset conversion, so two metadata updates carrying the same title post
     * NEW_SONG only once.
     */
    private fun changeSong(newSong: String) {
        val convertedSong = EncodingUtils.convertCharset(newSong)
        if (convertedSong != song) {
            // Runs before song is overwritten, so the logger receives the song that just finished.
            updateScrobble()
            song = convertedSong
            // The service is restarted only when PlayerController holds a service instance, using
            // its base context.
            PlayerController.instance.getPlayerService()?.let {
                PlayerController.instance.startService(it.baseContext)
            }
            PlayerController.instance.getRxBus().post(PlaybackAction.NEW_SONG)
            // Takes artist as it stands now, so whether it pairs with the new song depends on
            // whether the TPE1 frame came before the TIT2 frame in the same metadata.
            previousArtist = artist
        }
    }

    private fun updateScrobble() {
        val playlistIdentifier = playlist?.identifier.orEmpty()
        MusicLogger.instance.switchTrack(previousArtist, song, playlistIdentifier)
    }

    /**
     * Posts NEW_ARTIST only when the converted name differs; unlike changeSong it logs nothing and
     * leaves the service alone.
     */
    private fun changeArtist(newArtist: String) {
        val convertedArtist = EncodingUtils.convertCharset(newArtist)
        if (convertedArtist != artist) {
            artist = convertedArtist
            PlayerController.instance.getRxBus().post(PlaybackAction.NEW_ARTIST)
        }
    }

    override fun onPositionDiscontinuity() {
        //Not in use
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray?,
        trackSelections: TrackSelectionArray?
    ) {
        //Not in use
    }

    override fun onPlayerError(error: ExoPlaybackException?) {
        //Not in use
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        //Not in use
    }

    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?) {
        //Not in use
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
        //Not in use
    }

    /**
     * onReady can fire more than once, for example on each return to READY after buffering while
     * playWhenReady is true.
     */
    interface PlayerCallback {
        fun onReady()
    }

    companion object {
        /**
         * The lazy delegate and the holder object both create the one helper on first access.
         */
        val instance by lazy { PlayerStateHelper.InstanceHolder.helper }

        /**
         * artist and song start empty and are written here by changeArtist and changeSong;
         * playlist and musicInfo go into the notification's reopen intent.
         */
        var playlist: Playlist? = null
        var musicInfo: Music? = null
        var artist: String = ""
        var song: String = ""
        /**
         * Artist captured at the last song change and used when logging the next switch.
         */
        private var previousArtist: String = ""
    }

    private object InstanceHolder {
        val helper = PlayerStateHelper()
    }
}
