/*
 * Presenter for a player widget. onPlay binds the widget, sets the play/pause icon from
 * PlayerController's paused state, loads playlist info and subscribes to the controller's RxBus.
 * onPause clears that bus subscription. Because clear, not unsubscribe, is used, the list can be
 * reused, and the next onPlay subscribes again. onPlayData sends a one-off getPlay request that is
 * not tracked in subscriptions, so onPause does not cancel it.
 */
package br.com.prisavex.music.enummaps

import br.com.prisavex.music.event.PlaybackAction
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.music.view.PlayerView
import br.com.prisavex.music.repository.MusicRepository
import br.com.prisavex.music.view2.MusicWidgetView
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers

class PlayerControlsPresenter(val view: MusicWidgetView, private val interactor: MusicRepository, private val subscriptions: SubscriptionList = SubscriptionList()) : PlayerView {

    override fun onPlay() {
        // The icon is set from current state before subscribing, so the view is right even if no
        // bus event arrives.
        view.bindWidget()
        updatePlayButton()
        view.loadPlaylistInfo()
        observePlayerEvents()
    }

    override fun onPause() {
        if (subscriptions.hasSubscriptions()) {
            subscriptions.clear()
        }
    }

    override fun onStop() {
        // Reports the controller's current paused state to the view without changing it.
        if (PlayerController.instance.isPaused()) {
            view.onPlaybackPaused()
        } else {
            view.onPlaybackStarted()
        }
    }

    fun updatePlayButton() {
        if (PlayerController.instance.isPaused()) {
            view.showPauseIcon()
        } else {
            view.showPlayIcon()
        }
    }

    private fun observePlayerEvents() {
        subscriptions.add(PlayerController.instance.getRxBus().observe()
            .subscribe {
                // PAUSE, PLAY, NEW_ARTIST and NEW_SONG each map to one view refresh.
                when (it) {
                    PlaybackAction.PAUSE -> view.showPlayIcon()
                    PlaybackAction.PLAY -> view.showPauseIcon()
                    PlaybackAction.NEW_ARTIST -> view.refreshArtist()
                    PlaybackAction.NEW_SONG -> view.refreshTitle()
                }
            })
    }

    override fun onPlayData(playlistIdentifier: String, artistName: String, songName: String) {
        interactor.getPlay(playlistIdentifier, artistName, songName, PlayerController.instance.getProfileId(), PlayerController.instance.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // If the response has no music, nothing is shown. Otherwise the same Music
                    // object goes to both view calls, in this order.
                    it.music?.run {
                        view.showMusicInfo(this)
                        view.fillMusicInfo(this)
                    }
                },
                { view.showError("") })
    }
}
