/*
 * Shows a video full screen in one of two modes chosen by the launcher. In full mode, the activity
 * hosts a SkyPlayer fragment built from the media and session extras. It records the player
 * position at onStop and passes it to the caller's callback in onDestroy. In simple mode, it
 * drives the in-layout SkyPlayerSimpleView, either configuring it directly or first asking the
 * injected presenter, which answers through playMedia or showError.
 */
package br.com.prisavex.selfcare.features.fullScreenVideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.fullScreenVideo.injection.FullScreenVideoComponent
import br.com.prisavex.selfcare.features.fullScreenVideo.injection.FullScreenVideoModule
import br.com.prisavex.skyplayer.model.PlaybackSession
import br.com.prisavex.skyplayer.listener.PlayerEventCallback
import br.com.prisavex.skyplayer.player.SkyPlayer
import br.com.prisavex.skyplayer.player.SkyPlayerSimpleView
import br.com.prisavex.skyplayer.player.ViewportListener
import br.com.prisavex.skyplayer.player.track.MediaInfo2

class FullScreenVideoActivity : AppCompatActivity(), FullScreenVideoView, PlayerEventCallback,
        ViewportListener {
    /**
     * These settings live in companion fields shared by every instance rather than in intent
     * extras; start sets the callback and leaves simple mode, startSimple sets only the two flags.
     */
    companion object Launcher {
        /**
         * Invoked from onDestroy with the position captured in onStop; only start assigns it.
         */
        private var resumeCallback: ((Long) -> Unit)? = null
        /**
         * Read in onCreate, onStop and onDestroy to choose between the SkyPlayerSimpleView path
         * and the SkyPlayer fragment path.
         */
        private var simpleMode: Boolean = false
        /**
         * Consulted only in simple mode: true configures the player at once, false goes through
         * the presenter first.
         */
        private var autoPlay: Boolean = false

        fun start(context: Context, skyPlayMedia: MediaInfo2, params: PlaybackSession,
                  resumeVideoFunction: (Long) -> Unit) {
            resumeCallback = resumeVideoFunction
            // Reset here because the flag is shared, and it would otherwise keep a true value left
            // by an earlier startSimple.
            simpleMode = false
            val intent = Intent(context, FullScreenVideoActivity::class.java)
            intent.putExtra("ARG_SKYPLAY_MEDIA", skyPlayMedia)
            intent.putExtra("ARG_PARAMS_MEDIA", params)
            context.startActivity(intent)
        }

        fun startSimple(context: Context, skyPlayMedia: MediaInfo2, autoPlayMedia: Boolean) {
            val intent = Intent(context, FullScreenVideoActivity::class.java)
            // startSimple leaves resumeCallback as it was, but onDestroy never calls it in simple
            // mode.
            simpleMode = true
            autoPlay = autoPlayMedia
            intent.putExtra("ARG_SKYPLAY_MEDIA", skyPlayMedia)
            context.startActivity(intent)
        }
    }

    /**
     * Filled by the component's inject call in injectDependencies, which onCreate runs before any
     * branch can use the presenter.
     */
    lateinit var presenter: FullScreenVideoPresenter
    /**
     * Copied from the player at onStop and handed to resumeCallback at onDestroy; stays 0 if
     * onStop never ran.
     */
    private var currentPosition: Long = 0
    /**
     * Assigned only on the full-mode path of onCreate; reading it earlier throws, so onStop reads
     * it only when simpleMode is false.
     */
    private lateinit var skyPlayer: SkyPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_video)
        injectDependencies()
        val media = intent.getSerializableExtra("ARG_SKYPLAY_MEDIA") as MediaInfo2
        if (simpleMode) {
            if (autoPlay) {
                playMedia(media)
            } else {
                // The presenter fetches asynchronously and later calls back playMedia or showError
                // on this activity.
                presenter.playUrl(media.url)
            }
        } else {
            val paramsMedia = intent.getSerializableExtra("ARG_PARAMS_MEDIA") as PlaybackSession
            skyPlayer = SkyPlayer.newInstance(paramsMedia, media)
            skyPlayer.setListener(this)
            // replace swaps any fragment already in R.id.frame for the player; the transaction is
            // not added to the back stack.
            supportFragmentManager.beginTransaction().replace(R.id.frame, skyPlayer).commit()
        }
    }

    private fun injectDependencies() {
        FullScreenVideoComponent.builder()
                .setAppComponent(App.getAppComponent(this))
                .setModule(FullScreenVideoModule(this))
                .build()
                .inject(this)
    }

    override fun onStop() {
        super.onStop()
        if (simpleMode) {
            findViewById<SkyPlayerSimpleView>(R.id.simple_player).pause()
        } else {
            val playerObject = skyPlayer.playerObject
            // Captured here so that onDestroy, which follows onStop, reports where playback
            // stopped.
            currentPosition = playerObject.currentPosition
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (simpleMode) {
            findViewById<SkyPlayerSimpleView>(R.id.simple_player).pause()
        } else {
            resumeCallback?.invoke(currentPosition)
        }
    }

    /**
     * Sets up the simple player and its mute toggle; reached directly when autoPlay is true, or
     * later from the presenter.
     */
    override fun playMedia(media: MediaInfo2) {
        val fullscreenBtn = findViewById<ImageButton>(R.id.exo_fullscreen)
        fullscreenBtn.visibility = View.GONE

        val player = findViewById<SkyPlayerSimpleView>(R.id.simple_player)
        player.setConfig(media)

        val volumeUpBtn = findViewById<ImageButton>(R.id.exo_volume_up)
        // Volume up mutes and shows volume cancel in its place; the cancel listener below reverses
        // both, so exactly one of the two buttons stays visible.
        volumeUpBtn.setOnClickListener {
            findViewById<SkyPlayerSimpleView>(R.id.simple_player).setMuted(true)
            findViewById<ImageButton>(R.id.exo_volume_up).visibility = View.GONE
            findViewById<ImageButton>(R.id.exo_volume_cancel).visibility = View.VISIBLE
        }

        val volumeCancelBtn = findViewById<ImageButton>(R.id.exo_volume_cancel)
        volumeCancelBtn.setOnClickListener {
            findViewById<SkyPlayerSimpleView>(R.id.simple_player).setMuted(false)
            findViewById<ImageButton>(R.id.exo_volume_cancel).visibility = View.GONE
            findViewById<ImageButton>(R.id.exo_volume_up).visibility = View.VISIBLE
        }

        // Registers this activity for player events, then starts from the beginning of the media.
        player.setPlayerListener(this)
        player.seekTo(0)
    }

    override fun showError(throwable: Throwable) {
        // Any presenter error only pops the fragment back stack; the throwable is neither shown
        // nor logged.
        supportFragmentManager.popBackStack()
    }

    /**
     * The player callbacks from here to the end are empty; the activity needs them only so it can
     * be registered as a listener.
     */
    override fun onTracksChanged() {}

    override fun onTimelineChanged(reason: Int) {}

    override fun onProgress(duration: Long, total: Long) {}

    override fun onSizeChanged(track: MediaInfo2?, width: Int, height: Int, pixelWidthHeightRatio: Float) {}

    override fun onSizeScaled(track: MediaInfo2?, width: Int, height: Int, widthScale: Float, heightScale: Float) {}

    override fun onPlayerError(e: Exception?) {}

    override fun onNamedSizeChanged(name: String?, track: MediaInfo2?, width: Int, height: Int, pixelWidthHeightRatio: Float) {}

    override fun onDrmKeysRestored() {}

    override fun onPlaybackStateChanged(playWhenReady: Boolean, playbackState: PlayerEventCallback.PlaybackState?) {}

    override fun onPositionDiscontinuity() {}

    override fun onSizeScaledReset(track: MediaInfo2?, width: Int, height: Int, widthScale: Float, heightScale: Float) {}

    override fun onSizeReset(track: MediaInfo2?, width: Int, height: Int, pixelWidthHeightRatio: Float) {}

    override fun onRendererError(e: Exception?) {}

    override fun onPlaybackParametersChanged() {}

    override fun onSizeFixed(track: MediaInfo2?, width: Int, height: Int, pixelWidthHeightRatio: Float) {}

    override fun onSizeFixedScaled(track: MediaInfo2?, width: Int, height: Int, widthScale: Float, heightScale: Float) {}

    override fun onDecoderError(e: Exception?) {}

    override fun onDrmKeysRemoved() {}

    override fun onSizeAnimated(track: MediaInfo2?, width: Int, height: Int, pixelWidthHeightRatio: Float) {}

    override fun onDrmSessionError(e: Exception?) {}

    override fun onSizeCleared(track: MediaInfo2?, width: Int, height: Int, pixelWidthHeightRatio: Float) {}

    override fun onCryptoError(e: Exception?) {}
}
