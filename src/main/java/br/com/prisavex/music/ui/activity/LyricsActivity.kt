/*
 * Shows the lyrics of one song over its playlist's image. onCreate locks the orientation when
 * configured, injects the presenter, reads the playlist, song and artist from intent extras and
 * passes them to presenter.onTrackChanged. Results come back through PlayerCallback:
 * onTrackChanged fills the text and hides the spinner, while onError shows an alert and a
 * not-found text. Song or artist changes from PlayerStateHelper re-run the request through
 * loadLyrics. The presenter must be injected before any other step, since every later step uses
 * it.
 */
package br.com.prisavex.music.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.music.R
import br.com.prisavex.music.di.inject.LyricsActivityInjector
import br.com.prisavex.music.di.module.HomePresenterModule
import br.com.prisavex.music.helpers.PlayerStateHelper
import br.com.prisavex.music.model.Lyrics
import br.com.prisavex.music.model.Playlist
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.music.view.PlaylistListener
import br.com.prisavex.music.util.AlertUtils
import br.com.prisavex.music.view2.PlayerCallback
import com.bumptech.glide.Glide
import javax.inject.Inject

/**
 * Shows the lyrics of a song from a playlist.
 */
class LyricsActivity : AppCompatActivity(), PlayerCallback {

    @Inject
    lateinit var presenter: PlaylistListener

    /**
     * All three extras are required: a missing one leaves its field unset, and the first read in
     * readIntentExtras throws UninitializedPropertyAccessException.
     */
    private lateinit var playlist: Playlist
    private lateinit var songName: String
    private lateinit var artistName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lyrics)

        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Must precede onReady and readIntentExtras, which both use the lateinit presenter.
        injectDependencies()
        presenter.onReady()
        readIntentExtras()
        // Runs after readIntentExtras because it reads all three fields; a null analytics object
        // skips the report.
        PlayerController.instance.getAnalytics()?.apply {
            reportSearch(playlist.title, songName, artistName)
        }
    }

    private fun injectDependencies() {
        // The component depends on the PlayerController singleton's component plus a
        // HomePresenterModule built with this activity.
        LyricsActivityInjector.builder()
                .dependency(PlayerController.instance.getComponent())
                .component(HomePresenterModule(this))
                .build()
                .inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard avoids an exception when the activity is destroyed before injection finished.
        if (::presenter.isInitialized) {
            presenter.onError()
        }
    }

    /**
     * Read the playlist, song and artist from the intent and request the lyrics
     */
    private fun readIntentExtras() {
        // getSerializableExtra returns null for an absent key, so the is-check fails and the field
        // stays unset.
        if (intent.getSerializableExtra("KEY_PLAYLIST_IDENTIFIER") is Playlist)
            playlist = intent.getSerializableExtra("KEY_PLAYLIST_IDENTIFIER") as Playlist

        if (intent.getStringExtra("KEY_SONG_NAME_IDENTIFIER") is String)
            songName = intent.getStringExtra("KEY_SONG_NAME_IDENTIFIER") as String

        if (intent.getStringExtra("KEY_ARTIST_NAME_IDENTIFIER") is String)
            artistName = intent.getStringExtra("KEY_ARTIST_NAME_IDENTIFIER") as String

        // The request is sent before the views are set up, so a fast reply still finds the layout
        // already inflated.
        presenter.onTrackChanged(playlist.identifier, songName, artistName)
        setupViews()
    }

    /**
     * Set Title, Background Image and Lyrics Text View
     */
    private fun setupViews() {
        findViewById<ImageButton>(R.id.ibLyricsBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.toolbarLyricsTitle).text = songName
        findViewById<TextView>(R.id.tvLyrics).apply {
            // Lets long lyrics scroll inside the TextView itself.
            movementMethod = ScrollingMovementMethod()
        }

        // Using applicationContext ties the Glide request to the application rather than to this
        // activity's lifecycle.
        Glide.with(applicationContext)
                .load(playlist.imageUrl)
                .into(findViewById<ImageView>(R.id.ivLyricsBackground))
    }

    /**
     * Update Lyrics Text View
     *
     * @param lyric     the loaded lyrics
     */
    override fun onTrackChanged(lyric: Lyrics) {
        findViewById<TextView>(R.id.tvLyrics).text = lyric.text
        showLyrics()
    }

    /**
     * Hide loading Progress Bar and showing Lyrics View
     */
    private fun showLyrics() {
        findViewById<ProgressBar>(R.id.pbLyrics).visibility = View.GONE
        findViewById<TextView>(R.id.tvLyrics).visibility = View.VISIBLE
    }

    /**
     * Showing loading Progress Bar and Hide Lyrics View
     */
    private fun showLoading() {
        findViewById<ProgressBar>(R.id.pbLyrics).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvLyrics).visibility = View.GONE
    }

    override fun onPlay() {
        // not implemented
    }

    override fun onArtistChanged() {
        // Takes the new artist from shared player state and requests lyrics again with the current
        // song.
        artistName = PlayerStateHelper.artist
        loadLyrics()
    }

    override fun onSongChanged() {
        songName = PlayerStateHelper.song
        findViewById<TextView>(R.id.toolbarLyricsTitle).text = songName
        loadLyrics()
    }

    private fun loadLyrics() {
        // The progress bar stays visible until onTrackChanged delivers the new lyrics or onError runs.
        showLoading()
        presenter.onTrackChanged(playlist.identifier, songName, artistName)
    }

    /**
     * Show not found Lyrics on Activity Screen
     *
     * @param errorMessage     message to show, or empty for the default one
     */
    override fun onError(errorMessage: String) {
        // An empty message falls back to the default, so "" shows lyrics_not_found while "Timeout"
        // shows "Timeout".
        val message = (if (errorMessage.isEmpty()) null else errorMessage)
                ?: getString(R.string.lyrics_not_found)

        AlertUtils.showAlert(
                this@LyricsActivity,
                message)

        // The text view always gets the default not-found string, whatever message the alert
        // showed.
        findViewById<TextView>(R.id.tvLyrics).apply {
            text = getString(R.string.lyrics_not_found)
            gravity = Gravity.CENTER
        }
        // Hides the spinner left visible by loadLyrics, so the not-found text is shown.
        showLyrics()
    }

}
