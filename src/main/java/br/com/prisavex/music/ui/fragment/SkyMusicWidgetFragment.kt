/*
 * Shows a small bar with the current song and artist while the player is paused, and opens
 * MusicPlayerActivity when it is tapped. Song, artist and playlist come from the PlayerStateHelper
 * state, and paused state and analytics come from the PlayerController singleton. When both names
 * are on screen, loadPlaylistInfo asks the presenter for music data, which comes back through
 * showMusicInfo. A tap that arrives before that data is kept in pendingPlay and carried out when
 * showMusicInfo runs. startPlayer needs musicInfo, a context and a playlist, and returns early
 * without any of the last two.
 */
package br.com.prisavex.music.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.music.R
import br.com.prisavex.music.di.inject.WidgetFragmentInjector
import br.com.prisavex.music.di.module.WidgetPresenterModule
import br.com.prisavex.music.helpers.PlayerStateHelper
import br.com.prisavex.music.model.Music
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.music.view.PlayerView
import br.com.prisavex.music.ui.activity.MusicPlayerActivity
import br.com.prisavex.music.util.AlertUtils
import br.com.prisavex.music.view2.MusicWidgetView
import kotlinx.android.synthetic.main.fragment_sky_music_widget.*

class SkyMusicWidgetFragment : Fragment(), MusicWidgetView {
    // Set by injectDependencies in onViewCreated; onDestroy checks isInitialized before using it.
    lateinit var presenter: PlayerView
    // Assigned only in showMusicInfo; the click handler checks isInitialized because startPlayer
    // serializes it.
    lateinit var musicInfo: Music
    // Kept from onAttach; startPlayer returns without launching when it is null.
    private var context: Context? = null
    // Set when the widget is tapped before the music info has arrived
    private var pendingPlay = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sky_music_widget, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Has to come before presenter.onPlay, since presenter is lateinit.
        injectDependencies()
        presenter.onPlay()
    }

    override fun onAttach(context: Context){
        super.onAttach(context)
        this.context = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun bindWidget() {
        updateVisibility()

        // Sets the names straight from PlayerStateHelper; refreshArtist and refreshTitle update
        // the same views later.
        tvWidgetMusicName.text = PlayerStateHelper.song
        tvWidgetArtistName.text = PlayerStateHelper.artist

        widgetContainer.setOnClickListener {
            // A tap that comes before showMusicInfo is remembered here. The button is swapped for
            // the progress bar until showMusicInfo launches the player.
            pendingPlay = true
            if (::musicInfo.isInitialized)
                startPlayer()
            else {
                btWidgetPausePlay.visibility = View.GONE
                pbWidget.visibility = View.VISIBLE
            }
        }

        // The button hands the action to presenter.onStop and changes no icon itself; showPlayIcon
        // and showPauseIcon do that.
        btWidgetPausePlay.setOnClickListener {
            presenter.onStop()
        }
    }

    override fun onResume() {
        super.onResume()
        updateVisibility()
    }

    // view is null before onCreateView and after the view is destroyed, and then nothing changes.
    fun updateVisibility() {
        if(PlayerController.instance.isPaused()) {
            view?.visibility = View.VISIBLE
        } else {
            view?.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(::presenter.isInitialized) {
            presenter.onPause()
        }
    }

    override fun onPlaybackPaused() {
        val analytics = PlayerController.instance.getAnalytics()

        // Without analytics the report is skipped, but the controller call and the icon change
        // still run. The title falls back to an empty string when no playlist is set.
        if (analytics != null) {
            val songName = PlayerStateHelper.playlist?.title ?: ""
            analytics.reportPlayback(songName, "pause", PlayerStateHelper.song, PlayerStateHelper.artist)
        }

        PlayerController.instance.resume()
        showPlayIcon()
    }

    override fun onPlaybackStarted() {
        val analytics = PlayerController.instance.getAnalytics()

        // Same reporting as onPlaybackPaused with the "play" event, followed by the opposite
        // controller call and icon.
        if (analytics != null) {
            val songName = PlayerStateHelper.playlist?.title ?: ""
            analytics.reportPlayback(songName, "play", PlayerStateHelper.song, PlayerStateHelper.artist)
        }

        PlayerController.instance.pause()
        showPauseIcon()
    }

    override fun showPlayIcon() {
        btWidgetPausePlay.setImageResource(R.drawable.ic_play_arrow_white_24dp)
    }

    override fun showPauseIcon() {
        btWidgetPausePlay.setImageResource(R.drawable.ic_pause_white_24dp)
    }

    override fun refreshArtist() {
        updateVisibility()
        tvWidgetArtistName?.text = PlayerStateHelper.artist
        loadPlaylistInfo()
    }

    override fun refreshTitle() {
        updateVisibility()
        tvWidgetMusicName?.text = PlayerStateHelper.song
        loadPlaylistInfo()
    }

    // Sends a request only when both names are on screen and a playlist exists. For example, if
    // the artist arrives first the empty title causes a return, and when refreshTitle fills the
    // title the request goes out.
    override fun loadPlaylistInfo() {
        if(tvWidgetArtistName.text.isEmpty())
            return
        if(tvWidgetMusicName.text.isEmpty())
            return

        val playlist = PlayerStateHelper.playlist
        if(playlist != null) {
            presenter.onPlayData(playlist.identifier, PlayerStateHelper.artist, PlayerStateHelper.song)
        }
    }

    override fun showMusicInfo(musicInfo: Music) {
        this.musicInfo = musicInfo
        // Replaces the names in the received object with the texts shown on screen, so the player
        // opens with what the widget displayed.
        musicInfo.artistName = tvWidgetArtistName.text.toString()
        musicInfo.songName = tvWidgetMusicName.text.toString()

        // Here a tap that arrived before the data is finally carried out.
        if (pendingPlay) {
            pendingPlay = false
            startPlayer()
        }
    }

    override fun showError(errorMessage: String) {
        activity?.let{
            // An empty message is replaced by the default error string resource.
            AlertUtils.showAlert(it, if(errorMessage.isEmpty()) resources.getString(R.string.default_error) else errorMessage)
        }
    }

    // Writes the current song and artist into the given object, taking them from PlayerStateHelper
    // and not from the views.
    override fun fillMusicInfo(musicInfo: Music) {
        musicInfo.songName = PlayerStateHelper.song
        musicInfo.artistName = PlayerStateHelper.artist
    }

    private fun startPlayer() {
        // Cleared before the early returns, so a later showMusicInfo does not relaunch a tap that
        // was dropped here.
        pendingPlay = false

        val context = context ?: return
        val song = PlayerStateHelper.playlist ?: return

        PlayerController.instance.getAnalytics()?.trackScreen(song.title)

        // The activity receives the playlist and musicInfo as serializable extras under these two
        // keys.
        val intent = Intent(context, MusicPlayerActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("KEY_PLAYLIST_IDENTIFIER", song)
        bundle.putSerializable("KEY_MUSIC_INFO_IDENTIFIER", musicInfo)
        intent.putExtras(bundle)

        context.startActivity(intent)
    }

    // Builds the injector from the player's shared component and a module given this fragment,
    // then fills presenter.
    private fun injectDependencies() {
        WidgetFragmentInjector.builder()
            .dependency(PlayerController.instance.getComponent())
            .component(WidgetPresenterModule(this))
            .build()
            .inject(this)
    }

    companion object {
        fun newInstance() = SkyMusicWidgetFragment()
    }
}
