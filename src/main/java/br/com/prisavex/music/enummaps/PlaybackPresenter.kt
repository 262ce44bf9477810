/*
 * Presenter that connects MusicRepository calls to an ItemCallback view: it loads a playlist and
 * then its next playlists, sends favorite and unfavorite requests, and shuts down the shared
 * PlayerController. Each request reads the profile and device ids from PlayerController.instance,
 * runs on Schedulers.io and delivers on the Android main thread. Only the playlist and
 * next-playlist requests are added to subscriptions, so showDisliked cancels only those. Favorite
 * and unfavorite results go to the no-op RemovePlaylistAction and AddPlaylistAction, and only
 * their errors reach the view.
 */
package br.com.prisavex.music.enummaps

import br.com.prisavex.music.model.Playlist
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.music.view.LikeView
import br.com.prisavex.music.repository.MusicRepository
import br.com.prisavex.music.view2.ItemCallback
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers

class PlaybackPresenter(val view: ItemCallback, private val interactor: MusicRepository, private val subscriptions: SubscriptionList = SubscriptionList()) : LikeView {

    override fun showLiked() {
        view.onComplete()
    }

    override fun showDisliked() {
        if (subscriptions.hasSubscriptions()) {
            // Unlike clear, unsubscribe leaves the SubscriptionList closed, and RxJava then
            // unsubscribes anything added to it later straight away.
            subscriptions.unsubscribe()
        }

        view.onStart()
    }

    override fun showLikeError(identifier: String) {
        // If the response has no playlist, no view callback runs. Any error shows the fixed
        // no-connection message.
        subscriptions.add(interactor.getPlaylist(identifier, PlayerController.instance.getProfileId(), PlayerController.instance.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.playlist?.let {
                    view.onItemAdded(it)
                    // The details load starts only after onItemAdded has received the same
                    // Playlist instance.
                    loadPlaylistDetails(it)
                }
            }, { view.onError("Opa! Parece que você está sem conexão.") }))
    }

    private fun loadPlaylistDetails(playlist: Playlist) {
        subscriptions.add(interactor.getNext(playlist.identifier)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Mutates the playlist object the view already holds, then passes it to
                // onItemRemoved. On error the throwable's message is shown, or a fixed text when
                // it is null.
                playlist.nextPlaylist = it.nextPlaylists
                view.onItemRemoved(playlist)
            }) { view.onError(it.message ?: "Falha ao buscar informações")})
    }

    override fun clearLike() {
        // Order: release the player, stop the service if one is set, then drop the controller's
        // service and intent references.
        PlayerController.instance.release()
        PlayerController.instance.getPlayerService()?.stopSelf()
        PlayerController.instance.setPlayerService(null)
        PlayerController.instance.setIntent(null)
    }

    override fun showDislikeError(playlistId: String) {
        interactor.favorite(playlistId, PlayerController.instance.getProfileId(), PlayerController.instance.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RemovePlaylistAction) { view.onError("Opa! Parece que você está sem conexão.") }
    }

    override fun showLikeMessage(playlistId: String) {
        interactor.unfavorite(playlistId, PlayerController.instance.getProfileId(), PlayerController.instance.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddPlaylistAction) { view.onError("Opa! Parece que você está sem conexão.") }
    }
}
