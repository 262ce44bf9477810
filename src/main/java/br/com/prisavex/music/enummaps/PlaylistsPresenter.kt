/*
 * Presenter for the home screen. It loads carousels from getHome and caches the list. On each
 * resume it reports the HOME screen to the navigator, then either loads or asks the view to
 * refresh. onVisible and onHidden toggle a flag that only suppresses that refresh. onStop clears
 * tracked requests, and onStart notifies the controller if playback is paused.
 */
package br.com.prisavex.music.enummaps

import br.com.prisavex.music.model.Carousel
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.music.view.HomeMusicPresenter
import br.com.prisavex.music.repository.MusicRepository
import br.com.prisavex.music.view2.ListCallback
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers

class PlaylistsPresenter(val view: ListCallback, private val interactor: MusicRepository, private val subscriptions: SubscriptionList = SubscriptionList()) : HomeMusicPresenter {

    private var inBackground: Boolean = false
    /**
     * Null until the first successful load with carousels. An empty list counts as not loaded.
     */
    private var playlists: List<Carousel>? = null

    override fun onStart() {
        stopPlaybackIfNeeded()
    }

    override fun onResume() {
        PlayerController.instance.getNavigator()?.onScreenChanged(PlayerController.Screen.HOME)

        // Cases: null or empty triggers a load, non-empty and visible triggers onRefresh, and
        // non-empty and hidden does nothing.
        playlists?.let {
            if (it.isEmpty())
                loadPlaylists()
            else {
                if (!inBackground) {
                    view.onRefresh()
                }
            }
        } ?: loadPlaylists()
    }

    override fun onStop() {
        if (subscriptions.hasSubscriptions()) {
            subscriptions.clear()
        }
    }

    override fun onVisible() {
        inBackground = false
    }

    override fun onHidden() {
        inBackground = true
    }

    private fun stopPlaybackIfNeeded() {
        if (PlayerController.instance.isPaused()) {
            PlayerController.instance.notifyIfHidden()
        }
    }

    override fun loadPlaylists() {
        // A new list is built on each call, so an earlier result is never appended to.
        val list = mutableListOf<Carousel>()

        subscriptions.add(interactor.getHome(PlayerController.instance.getProfileId(), PlayerController.instance.getDeviceId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                list.addAll(it.carousels ?: return@subscribe) // -- if carousels exists, add all items
                // When carousels is null, the early return leaves playlists and the view
                // unchanged, so a later onResume loads again.
                playlists = list
                view.onLoaded(list)
            }) { view.onError("Opa! Parece que você está sem conexão.") })

    }
}
