/*
 * Presenter for the playlist detail screen. The view reports the artist and song names one at a
 * time, and song info is fetched once both are non-empty. The fetch itself uses
 * PlayerStateHelper's values, and its result flows through PlaylistDetailLoadAction back into
 * postComment and fillMissingFields. Like and dislike record a local LikeState that getLikeState
 * returns and onPlayStarted resets. showLoading subscribes to the PlayerController RxBus and
 * hideLoading clears it. Repository requests are not tracked in subscriptions.
 */
package br.com.prisavex.music.enummaps

import br.com.prisavex.music.event.PlaybackAction
import br.com.prisavex.music.helpers.PlayerStateHelper
import br.com.prisavex.music.model.LikeState
import br.com.prisavex.music.model.Music
import br.com.prisavex.music.model.Playlist
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.music.view.PlaylistScreen
import br.com.prisavex.music.repository.MusicRepository
import br.com.prisavex.music.view2.LyricsView
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers

class PlaylistDetailPresenter(val view: LyricsView, private val interactor: MusicRepository, private val subscriptions: SubscriptionList = SubscriptionList()) : PlaylistScreen {

    /**
     * Null until setPlaylist is called. fetchSongInfo does nothing while it is null.
     */
    private var playlist: Playlist? = null
    /**
     * An empty string means not yet reported. Together with artistName, it gates fetchSongInfo.
     */
    private var songName: String = ""
    private var artistName: String = ""
    /**
     * Set before the like or dislike request is sent, and not changed by the request's outcome.
     */
    private var likeStatus = LikeState.NONE

    override fun showLoading() {
        updateMediaState()
        observePlayerEvents()
    }

    override fun hideLoading() {
        if (subscriptions.hasSubscriptions()) {
            subscriptions.clear()
        }
    }

    override fun setPlaylist(playlist: Playlist) {
        // Stored first, so fetches triggered by the later view setup calls can find the playlist.
        this.playlist = playlist
        updateMediaState(playlist.stream?.master ?: "")

        view.readMusicInfoExtra()
        view.setupViews()
        view.startMusicService()
        view.registerReceivers()
    }

    override fun showError(artistName: String) {
        this.artistName = artistName
        // Example: showError("X") with no song yet only stores X, and a later showTitle("Y")
        // triggers the fetch.
        if (songName.isNotEmpty()) {
            fetchSongInfo()
        }
    }

    override fun showTitle(songName: String) {
        // Ratings reset only on a new title. Repeating the same title keeps them but still fetches
        // again if an artist is known.
        if (this.songName != songName) {
            view.resetRatings()
        }

        this.songName = songName
        if (artistName.isNotEmpty()) {
            fetchSongInfo()
        }
    }

    override fun hideError() {
        likeStatus = LikeState.LIKED
        interactor.like(artistName, songName, PlayerController.instance.getProfileId(), PlayerController.instance.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LikeAction, { view.showError("") })
    }

    override fun showEmpty() {
        likeStatus = LikeState.DISLIKED
        interactor.dislike(artistName, songName, PlayerController.instance.getProfileId(), PlayerController.instance.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DislikeAction, { view.showError("") })
    }

    override fun getLikeState(): LikeState {
        return likeStatus
    }

    override fun onPlayStarted() {
        likeStatus = LikeState.NONE
    }

    override fun updateMediaState(mediaUrl: String) {
        // Playback toggles only when both PlayerStateHelper's artist and song are empty. If either
        // is set, content is shown.
        if (PlayerStateHelper.artist.isEmpty() && PlayerStateHelper.song.isEmpty()) {
            view.togglePlayback()
        } else {
            view.showContent()
        }
    }

    fun fetchSongInfo() {
        playlist?.let {
            // The names stored in this presenter only decide whether to fetch. The request sends
            // PlayerStateHelper's artist and song.
            interactor.getPlay(it.identifier, PlayerStateHelper.artist, PlayerStateHelper.song, PlayerController.instance.getProfileId(), PlayerController.instance.getDeviceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlaylistDetailLoadAction(it, this),
                    { view.showError("") })
        }
    }

    // Falls back to the player's current artist and song when the response lacks them
    internal fun fillMissingFields(it: Music): Music {
        // Mutates and returns the same instance. For example, an empty artistName becomes
        // PlayerStateHelper.artist, and a non-empty songName is kept.
        if (it.artistName.isEmpty()) {
            it.artistName = PlayerStateHelper.artist
        }

        if (it.songName.isEmpty()) {
            it.songName = PlayerStateHelper.song
        }
        return it
    }

    fun postComment(playlistIdentifier: String, songName: String, artistName: String) {

        interactor
            .getLyrics(playlistIdentifier, artistName, songName, PlayerController.instance.getProfileId(), PlayerController.instance.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only whether the text is non-empty is used, to show or hide the lyrics
                    // button.
                    if (it.text.isNotEmpty()) {
                        it.text = it.text.replace("\n", "\n\n")

                        view.showLyricsButton()
                    } else {
                        view.hideLyricsButton()
                    }
                }, { view.showError("") }
            )
    }

    private fun observePlayerEvents() {
        subscriptions.add(PlayerController.instance.getRxBus().observe()
            .subscribe {
                // PAUSE shows the play icon and PLAY shows the pause icon. Artist and song events
                // refresh their labels.
                when (it) {
                    PlaybackAction.PAUSE -> view.showPlayIcon()
                    PlaybackAction.PLAY -> view.showPauseIcon()
                    PlaybackAction.NEW_ARTIST -> view.updateArtistName()
                    PlaybackAction.NEW_SONG -> view.updateSongName()
                }
            })
    }
}
