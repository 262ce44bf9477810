/*
 * Presenter that fetches lyrics for the current track and listens for track changes. onReady
 * subscribes to the PlayerController RxBus, and onError clears that subscription. The subscription
 * list is reusable after clear, so onReady can be called again. onTrackChanged sends a getLyrics
 * request that is not added to subscriptions and routes the result to the view.
 */
package br.com.prisavex.music.enummaps

import br.com.prisavex.music.event.PlaybackAction
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.music.view.PlaylistListener
import br.com.prisavex.music.repository.MusicRepository
import br.com.prisavex.music.view2.PlayerCallback
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers

class PlaylistCommentPresenter(val view: PlayerCallback, private val interactor: MusicRepository, private val subscriptions: SubscriptionList = SubscriptionList()) : PlaylistListener {

    override fun onReady() {
        observeEvents()
    }

    override fun onTrackChanged(playlistIdentifier: String, songName: String, artistName: String) {
        interactor
            .getLyrics(playlistIdentifier, artistName, songName, PlayerController.instance.getProfileId(), PlayerController.instance.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Non-empty text has each newline doubled, so "a\nb" becomes "a\n\nb", before
                    // the view gets it. Empty text calls view.onPlay instead.
                    if (it.text.isNotEmpty()) {
                        it.text = it.text.replace("\n", "\n\n")
                        view.onTrackChanged(it)
                    } else {
                        view.onPlay()
                    }
                }, { view.onError("") }
            )
    }

    override fun onError() {
        if (subscriptions.hasSubscriptions()) {
            subscriptions.clear()
        }
    }

    private fun observeEvents() {
        // Only artist and song changes reach the view. PAUSE, PLAY and any other action fall into
        // the empty else branch.
        subscriptions.add(PlayerController.instance.getRxBus().observe().subscribe {
            when (it) {
                PlaybackAction.NEW_ARTIST -> view.onArtistChanged()
                PlaybackAction.NEW_SONG -> view.onSongChanged()
                else -> {}
            }
        })
    }
}
