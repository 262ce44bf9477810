/*
 * Runs an Android service, both started and bound, that owns an ExoPlayer for HLS streams, a media
 * session and audio focus handling. onStartCommand creates the media session held in a companion
 * field and passes its token to NotificationHelper; preparePlayer configures that session only if
 * it already exists, so the service must be started before preparePlayer is called. Clients bind,
 * reach the instance through LocalBinder and call preparePlayer with a URL, which builds the
 * player, attaches PlayerStateHelper as listener and requests focus. Focus changes and
 * MediaReceiver broadcasts both drive playback through the PlayerController singleton.
 */
package br.com.prisavex.music.services

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat

import androidx.annotation.RequiresApi

import br.com.prisavex.music.helpers.NotificationHelper
import br.com.prisavex.music.helpers.PlayerStateHelper
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.music.session.MediaSessionCallback
import br.com.prisavex.music.tracker.MusicLogger

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.metadata.MetadataRenderer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class MusicPlayerService : Service(), AudioManager.OnAudioFocusChangeListener {

    /**
     * Returned from every onBind, so clients in the same process get this same instance.
     */
    private val binder = LocalBinder()

    /**
     * Null until the first preparePlayer call; each later call replaces it with a newly built
     * player.
     */
    var player: SimpleExoPlayer? = null
    private lateinit var dataSourceFactory: DefaultDataSourceFactory

    private var audioManager: AudioManager? = null
    private lateinit var mPlaybackAttributes: AudioAttributes
    private lateinit var focusRequest: AudioFocusRequest
    /**
     * Focus-change value that onAudioFocusChange treats as a reason to pause.
     */
    private val noFocusChange = -1

    /**
     * App name given to Util.getUserAgent, which builds the user agent string sent with stream
     * requests.
     */
    private val userAgent = "Exo2"

    companion object {
        /**
         * Static, so every instance of the service shares one session slot, and each
         * onStartCommand overwrites it with a new session.
         */
        private var mediaSession: MediaSessionCompat? = null
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    /**
     * Runs on every startService call, including those made after a MediaReceiver broadcast, so
     * each start creates a fresh session and passes its token to NotificationHelper.createChannel.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mediaSession = MediaSessionCompat(this, packageName)

        val sessionToken: MediaSessionCompat.Token = mediaSession!!.sessionToken

        NotificationHelper.createChannel(this, sessionToken)

        // START_STICKY asks the system to recreate the service after killing it; onStartCommand
        // then runs with a null intent, which this method never reads.
        return Service.START_STICKY
    }

    /**
     * Called when the user removes the app's task; the session is deactivated before the service
     * stops itself.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        mediaSession?.apply {
            isActive = false
        }
        stopSelf()
    }

    /**
     * Builds a new player for one HLS URL and returns it. The context argument is used only by
     * initAudioFocus; the player, the user agent and the data source are all built with the
     * service itself.
     */
    fun preparePlayer(context: Context, mediaUrl: String): SimpleExoPlayer {
        // One bandwidth meter feeds both adaptive track selection and the data source factory, so
        // the throughput measured while downloading drives which HLS variant is chosen.
        val bandwidthMeter: DefaultBandwidthMeter? = DefaultBandwidthMeter()
        val adaptiveTrackSelectionFactory: AdaptiveTrackSelection.Factory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        var trackSelector: DefaultTrackSelector? = DefaultTrackSelector(adaptiveTrackSelectionFactory)
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, DefaultLoadControl())

        val userAgent = Util.getUserAgent(this, this.userAgent)

        dataSourceFactory = DefaultDataSourceFactory(this, userAgent, bandwidthMeter)

        val mediaSourceUri = Uri.parse(mediaUrl)
        val mediaSource = HlsMediaSource(mediaSourceUri, dataSourceFactory, null, null)
        // Skipped entirely when no session exists yet; otherwise media buttons and transport
        // controls on the session reach a MediaSessionCallback bound to the player just built.
        mediaSession?.apply {
            setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            isActive = true
            setMediaButtonReceiver(null)
            setCallback(
                MediaSessionCallback(
                    player!!
                )
            )
        }
        player?.prepare(mediaSource)
        // Both casts require PlayerStateHelper.instance to implement MetadataRenderer.Output and
        // ExoPlayer.EventListener; if it does not, a ClassCastException is thrown here.
        player?.setMetadataOutput(PlayerStateHelper.instance as MetadataRenderer.Output)
        player?.addListener(PlayerStateHelper.instance as ExoPlayer.EventListener)
        // Focus is actually requested here; initAudioFocus afterwards only fills the audioManager,
        // mPlaybackAttributes and focusRequest fields.
        requestAudioFocus()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            initAudioFocus(context)
        }

        // Not null, because player was assigned earlier in this same call.
        return player!!

    }

    /**
     * Requests full audio focus with media usage and music content, accepting a delayed gain, with
     * this service as the listener. Below API O both branches return early, so on those versions
     * no focus is requested.
     */
    fun requestAudioFocus() {
        val context = getApplicationContext()
        if (context != null) {
            val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val playbackAttributes =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                    } else {
                        return
                    }
            val focusRequest =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                                .setAudioAttributes(playbackAttributes)
                                .setAcceptsDelayedFocusGain(true)
                                .setOnAudioFocusChangeListener(this).build()
                    } else {
                        return
                    }
            am.requestAudioFocus(focusRequest)
        }
    }

    @RequiresApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private fun initAudioFocus(context: Context) {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager


        mPlaybackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(mPlaybackAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(this, Handler())
                    .build()
        }


    }

    /**
     * Every loss value tested here, including the can-duck case, pauses through PlayerController;
     * only AUDIOFOCUS_GAIN resumes. Any other value is ignored.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == noFocusChange) {
            PlayerController.instance.pauseInBackground()
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {

            PlayerController.instance.resumeFromBackground()

        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            PlayerController.instance.pauseInBackground()
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // ... pausing or ducking depends on your app
            PlayerController.instance.pauseInBackground()

        }
    }

    /**
     * Works only for clients in the same process, which cast the IBinder from onBind to this class
     * to reach the service.
     */
    inner class LocalBinder : Binder() {
        fun getService(): MusicPlayerService = this@MusicPlayerService
    }

    /**
     * Toggles playback on each broadcast: a paused player resumes, and any other state pauses.
     * Each branch then reports the playlist title (empty when there is no playlist), the elapsed
     * seconds as text, the song and the artist to analytics, but only when PlayerController
     * returns an analytics object.
     */
    class MediaReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (PlayerController.instance.isPaused()) {
                PlayerController.instance.resume()
                PlayerController.instance
                    .getAnalytics()?.reportSongDetails(
                    PlayerStateHelper.playlist?.title ?: "",
                    "pause",
                    MusicLogger.instance.elapsedSeconds().toString(),
                    PlayerStateHelper.song,
                    PlayerStateHelper.artist
                )

            } else {
                PlayerController.instance.pause()
                PlayerController.instance
                    .getAnalytics()?.reportSongDetails(
                    PlayerStateHelper.playlist?.title ?: "",
                    "play",
                    MusicLogger.instance.elapsedSeconds().toString(),
                    PlayerStateHelper.song,
                    PlayerStateHelper.artist
                )
            }

            // Then starts the service again through PlayerController using the running service's
            // base context; nothing happens when PlayerController holds no service.
            PlayerController.instance.getPlayerService()
                    ?.let { PlayerController.instance.startService(it.baseContext) }

        }
    }

}
