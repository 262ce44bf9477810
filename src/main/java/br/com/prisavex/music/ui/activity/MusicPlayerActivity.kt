/*
 * Runs the player screen for one playlist, read from the launching intent. It injects a presenter,
 * hands it the playlist, and renders what the player reports through the PlayerStateHelper and
 * LyricsView callbacks. Binding to MusicPlayerService gives PlayerController its service, and the
 * connection then prepares the playlist's master stream. Song, artist, playlist and music info
 * live in PlayerStateHelper's shared fields, which this screen, the analytics calls and the lyrics
 * screen all read. onDestroy unbinds the service and unregisters both receivers, so
 * registerReceivers must have run before the activity is destroyed.
 */
package br.com.prisavex.music.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.IBinder
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import br.com.prisavex.music.R
import br.com.prisavex.music.receiver.HeadsetReceiver
import br.com.prisavex.music.di.inject.MusicPlayerActivityInjector
import br.com.prisavex.music.di.module.PlaylistPresenterModule
import br.com.prisavex.music.model.LikeState
import br.com.prisavex.music.model.Music
import br.com.prisavex.music.model.Playlist
import br.com.prisavex.music.tracker.MusicLogger
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.music.view.PlaylistScreen
import br.com.prisavex.music.services.MusicPlayerService
import br.com.prisavex.music.helpers.PlayerStateHelper
import br.com.prisavex.music.util.AlertUtils
import br.com.prisavex.music.view2.LyricsView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_music_player.*

class MusicPlayerActivity : AppCompatActivity(), PlayerStateHelper.PlayerCallback, LyricsView {
    // Set by setupComponent, which must run before any presenter call in onCreate.
    @Inject
    lateinit var presenter: PlaylistScreen

    // Stays null when the intent extra is not a Playlist; every later use is null-safe.
    private var playlist: Playlist? = null
    private lateinit var headsetReceiver: HeadsetReceiver
    private val mediaReceiver = MusicPlayerService.MediaReceiver()
    // Checked in onDestroy so that unbindService is only called after a successful bind.
    private var isServiceBound = false
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as MusicPlayerService.LocalBinder
            PlayerController.instance.setPlayerService(binder.getService())
            PlayerStateHelper.playlist = playlist
            // If the stream has no master URL, return@run leaves the block without playing
            // anything.
            playlist?.stream?.run { playMedia(master ?: return@run) }
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_music_player)
        headsetReceiver = HeadsetReceiver()

        setupComponent()
        presenter.showLoading()

        readPlaylistExtra()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only when both artist and song text are non-empty does the controller get
        // notifyIfHidden. For example, artist "A" with an empty song, or an empty artist, falls to
        // resume() instead.
        if (tvPlayerArtistName.text.isNotEmpty()) {
            if (tvPlayerSongName.text.isNotEmpty()) {
                PlayerController.instance.notifyIfHidden()
            } else {
                PlayerController.instance.resume()
            }
        } else {
            PlayerController.instance.resume()

        }
        if (isServiceBound) {
            applicationContext.unbindService(serviceConnection)
            isServiceBound = false
        }
        unregisterReceiver(headsetReceiver)
        unregisterReceiver(mediaReceiver)
        // The isInitialized guard keeps a failure during injection from throwing a second time
        // here.
        if (::presenter.isInitialized) presenter.hideLoading()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes both labels from PlayerStateHelper, which may have changed while another
        // screen, such as lyrics, was in front.
        updateArtistName(); updateSongName()
    }

    // Builds the component from the controller's shared component and a module bound to this
    // activity, then fills the @Inject fields.
    fun setupComponent() {
        MusicPlayerActivityInjector.builder()
                .dependency(PlayerController.instance.getComponent())
                .component(PlaylistPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun startMusicService() {
        val intent = Intent(applicationContext, MusicPlayerService::class.java)
        PlayerController.instance.setIntent(intent)

        // OR-ing with the old flag keeps it true if an earlier bind succeeded and this one fails.
        // startService keeps the service running after the activity unbinds.
        isServiceBound = applicationContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE) || isServiceBound
        applicationContext.startService(intent)
    }

    override fun showContent() {
        pbPlayer.visibility = View.GONE
        containerArtistContents.visibility = View.VISIBLE
        containerControlsContents.visibility = View.VISIBLE
    }

    override fun onReady() {}

    private fun readPlaylistExtra() {
        // extras must be non-null or the !! throws. The extra is read twice: once to check its
        // type and once to cast it.
        if (intent.extras!!.getSerializable("KEY_PLAYLIST_IDENTIFIER") is Playlist) {
            playlist = intent.extras!!.getSerializable("KEY_PLAYLIST_IDENTIFIER") as Playlist
            PlayerStateHelper.playlist = playlist
        }

        playlist?.let {
            PlayerController.instance.getAnalytics()?.dispatchEvent(it.title)
            presenter.setPlaylist(it)
        }
    }

    override fun setupViews() {
        Glide.with(this).load(playlist?.imageUrl).into(ivPlaylistBackground)
        tvPlayerPlaylistTitle.text = playlist?.title

        btLike.setOnClickListener {
            // Clicking an already active rating does nothing, so the analytics event is not logged
            // twice.
            if (presenter.getLikeState() != LikeState.LIKED) {
                applyLike()
                presenter.hideError()
            }
        }

        btDislike.setOnClickListener {
            if (presenter.getLikeState() != LikeState.DISLIKED) {
                applyDislike()
                presenter.showEmpty()
            }
        }

        btPausePlay.setOnClickListener {
            // The label sent to analytics reflects the state before the click. When paused,
            // "pause" is logged and showPlayIcon resumes playback; otherwise "play" is logged and
            // showPauseIcon pauses it.
            if (PlayerController.instance.isPaused()) {
                PlayerController.instance.getAnalytics()?.trackSongDetails(
                    playlist?.title ?: "",
                    "pause",
                    MusicLogger.instance.elapsedSeconds().toString(),
                    PlayerStateHelper.song,
                    PlayerStateHelper.artist
                )

                showPlayIcon()
            } else {

                PlayerController.instance.getAnalytics()?.trackSongDetails(
                    playlist?.title ?: "",
                    "play",
                    MusicLogger.instance.elapsedSeconds().toString(),
                    PlayerStateHelper.song,
                    PlayerStateHelper.artist
                )

                showPauseIcon()
            }
        }

        ibFinishPlayer.setOnClickListener {
            finish()
        }

        btSeeLyrics.setOnClickListener {
            PlayerController.instance.getAnalytics()?.trackAction(playlist?.title?:"", PlayerStateHelper.song, PlayerStateHelper.artist)
            val activity = Intent(this, LyricsActivity::class.java)
            // The TextView texts go in as CharSequence extras along with the Serializable
            // playlist.
            activity.putExtra("KEY_ARTIST_NAME_IDENTIFIER", tvPlayerArtistName.text)
            activity.putExtra("KEY_SONG_NAME_IDENTIFIER", tvPlayerSongName.text)
            activity.putExtra("KEY_PLAYLIST_IDENTIFIER", playlist)
            startActivity(activity)
        }
    }

    override fun registerReceivers() {
        val headsetFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        registerReceiver(headsetReceiver, headsetFilter)
        val mediaFilter = IntentFilter(Intent.ACTION_MEDIA_BUTTON)
        registerReceiver(mediaReceiver, mediaFilter)
    }

    // Any earlier player is released before preparing the new URL. The final pause() leaves the
    // freshly prepared track paused until the user presses play.
    fun playMedia(mediaUrl: String) {
        PlayerController.instance.release()
        PlayerStateHelper.instance.setCallback(this)
        PlayerController.instance.getPlayerService()?.preparePlayer(this, mediaUrl)
        PlayerController.instance.pause()
    }

    override fun readMusicInfoExtra() {
        // Does nothing when the extra is missing or has another type, but throws if the intent has
        // no extras at all.
        if (intent.extras!!.getSerializable("KEY_MUSIC_INFO_IDENTIFIER") is Music) {
            val musicInfo = intent.extras!!.getSerializable("KEY_MUSIC_INFO_IDENTIFIER") as Music
            showMusicInfo(musicInfo = musicInfo)
        }
    }

    // The icon and the player call travel together, since showPauseIcon also calls pause() and
    // showPlayIcon also calls resume().
    override fun togglePlayback() {
        if (PlayerController.instance.isPaused()) {
            updateSongName()
            showPauseIcon()
        } else {
            showPlayIcon()
        }

    }

    override fun showPauseIcon() {
        btPausePlay?.setImageResource(R.drawable.ic_pause_white_48dp)
        PlayerController.instance.pause()
    }

    override fun showPlayIcon() {
        btPausePlay?.setImageResource(R.drawable.ic_play_arrow_white_48dp)
        PlayerController.instance.resume()
    }

    override fun updateSongName() {
        tvPlayerSongName.text = PlayerStateHelper.song
        // Sends the displayed song name to the presenter, so the presenter sees the same text as
        // the view.
        presenter.showTitle(tvPlayerSongName.text.toString())
    }

    override fun updateArtistName() {
        tvPlayerArtistName.text = PlayerStateHelper.artist
        presenter.showError(tvPlayerArtistName.text.toString())
    }

    // Also stores the info in PlayerStateHelper so other screens can read it.
    override fun showMusicInfo(musicInfo: Music) {
        PlayerStateHelper.musicInfo = musicInfo
        tvPlayerArtistName.text = musicInfo.artistName
        tvPlayerSongName.text = musicInfo.songName
        musicInfo.artist?.let {
            val imageUrl = it.imageUrl
            // Falls back to the playlist image when the artist has none
            val url = if (playlist != null && imageUrl.isNullOrEmpty()) playlist?.imageUrl else imageUrl
            Glide.with(
                    applicationContext).load(url)
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivArtistCover)
        }

        // A null rating or likeState falls to the empty else branch and leaves the rating buttons
        // unchanged.
        when (musicInfo.rating?.likeState) {
            LikeState.LIKED -> applyLike()
            LikeState.DISLIKED -> applyDislike()
            LikeState.NONE -> showRatingButtons()
            else -> {
            }
        }

        // Repeats showContent's visibility changes so the content appears even if showContent is
        // never called.
        pbPlayer.visibility = View.GONE
        containerArtistContents.visibility = View.VISIBLE
        containerControlsContents.visibility = View.VISIBLE
    }

    override fun showError(errorMessage: String) {
        // An empty message is replaced with the default_error string resource.
        val message = if (errorMessage.isEmpty()) {
            resources.getString(R.string.default_error)
        } else {
            errorMessage
        }

        AlertUtils.showAlert(this, message)
    }

    // Logs the event before swapping the icons. It runs both on user clicks and when showMusicInfo
    // restores a saved LIKED state, so restoring a rating also logs it.
    private fun applyLike() {
        PlayerController.instance.getAnalytics()?.logSongEvent(playlist?.title?:"","like", PlayerStateHelper.song, PlayerStateHelper.artist)
        btLike.setImageResource(R.drawable.like_fill)
        btDislike.setImageResource(R.drawable.dislike)
        showRatingButtons()
    }

    private fun applyDislike() {
        PlayerController.instance.getAnalytics()?.logSongEvent(playlist?.title?:"","dislike", PlayerStateHelper.song, PlayerStateHelper.artist)
        btLike.setImageResource(R.drawable.like)
        btDislike.setImageResource(R.drawable.dislike_fill)
        showRatingButtons()
    }

    private fun resetDislikeIcon() {
        btDislike.setImageResource(R.drawable.dislike)
    }

    private fun resetLikeIcon() {
        btLike.setImageResource(R.drawable.like)
    }

    // Tells the presenter playback started, then clears both rating icons to their unfilled forms.
    override fun resetRatings() {
        presenter.onPlayStarted()
        resetDislikeIcon()
        resetLikeIcon()
    }

    private fun showRatingButtons() {
        btLike.visibility = View.VISIBLE
        btDislike.visibility = View.VISIBLE
    }

    override fun showLyricsButton() {
        pbLyrics.visibility = View.GONE
        btSeeLyrics.visibility = View.VISIBLE
    }

    override fun hideLyricsButton() {
        pbLyrics.visibility = View.GONE
        // INVISIBLE keeps the button's layout space, unlike the GONE used for the progress bar.
        btSeeLyrics.visibility = View.INVISIBLE
    }
}
