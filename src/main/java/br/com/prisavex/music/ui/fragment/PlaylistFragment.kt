/*
 * Shows one playlist in a list, with like state and analytics handled through an injected
 * presenter and the shared PlayerController instance. newInstance puts the playlist both in a
 * field and in the arguments. onActivityCreated takes it back from the arguments when the field is
 * empty, runs injection, and only then calls the presenter. The ItemCallback and header methods
 * are driven from outside: onItemAdded builds the adapter and swaps the progress bar for the list,
 * onItemRemoved refreshes that adapter, and onComplete fills the toolbar and wires the back
 * button. Every view lookup goes through requireView, so these callbacks must arrive while the
 * view exists.
 */
package br.com.prisavex.music.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.music.R
import br.com.prisavex.music.di.inject.MusicFragmentInjector
import br.com.prisavex.music.di.module.PlayerPresenterModule
import br.com.prisavex.music.model.Playlist
import br.com.prisavex.music.model.PlaylistTrack
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.music.view.LikeView
import br.com.prisavex.music.ui.activity.MusicPlayerActivity
import br.com.prisavex.music.ui.adapters.PlaylistAdapter
import br.com.prisavex.music.util.AlertUtils
import br.com.prisavex.music.view2.ItemCallback

class PlaylistFragment : Fragment(),
    ItemCallback,
    PlaylistAdapter.PlaylistHeaderListener {

    private var firstPosition: Int = 0
    /**
     * Must be set by the injection run in onActivityCreated before any use without a check, since
     * reading an unset lateinit throws.
     */
    lateinit var presenter: LikeView

    /**
     * Null until onItemAdded runs; each later call to it replaces the adapter with a new one.
     */
    private var adapter: PlaylistAdapter? = null
    private var playlist: Playlist? = null

    private lateinit var callback: PlaylistCallback

    companion object {

        private const val KEY_PLAYLIST = "KEY_PLAYLIST"

        /**
         * The playlist also goes into the fragment arguments, which a fragment the system rebuilds
         * gets back; callback is a plain field, so it stays uninitialized in a rebuilt fragment.
         */
        fun newInstance(playlist: Playlist, callback: PlaylistCallback): PlaylistFragment {
            return PlaylistFragment().also {
                it.playlist = playlist
                it.callback = callback
                it.arguments = Bundle().apply { putSerializable(KEY_PLAYLIST, playlist) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_playlist, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to this fragment reports the PLAYLIST screen again;
        // nothing happens when there is no navigator.
        PlayerController.instance.getNavigator()?.onScreenChanged(PlayerController.Screen.PLAYLIST)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check stops a fragment that is destroyed before injection ran from throwing on the
        // unset presenter.
        if(::presenter.isInitialized) presenter.showDisliked()
    }

    fun onBackPressed() {
        if (::callback.isInitialized) callback.onNavigateBack()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The field wins when newInstance set it; in a fragment the system rebuilt it is null, and
        // the copy in the arguments is used.
        playlist = playlist ?: arguments?.getSerializable(KEY_PLAYLIST) as Playlist?
        injectDependencies()
        presenter.showLiked()
        PlayerController.instance.getAnalytics()?.logEvent(playlist?.title ?: "")
    }

    override fun onComplete() {
        playlist?.let {
            presenter.showLikeError(it.identifier)
            requireView().findViewById<TextView>(R.id.toolbarTitle).let { v -> v.text = it.title }
        }
        // The back button pops the activity's fragment back stack directly, unlike onBackPressed,
        // which goes through the callback.
        requireView().findViewById<ImageButton>(R.id.ibBack).setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun injectDependencies() {
        MusicFragmentInjector.builder().apply {
            dependency(PlayerController.instance.getComponent())
            component(PlayerPresenterModule(this@PlaylistFragment))
        }.build().inject(this@PlaylistFragment)
    }

    override fun onItemAdded(playlist: Playlist) {
        activity?.let {
            (requireView().findViewById<RecyclerView>(R.id.rvPlaylist) as RecyclerView).let { rv ->
                adapter = PlaylistAdapter(it, playlist, ArrayList<PlaylistTrack>(), this@PlaylistFragment)
                val layoutManager = LinearLayoutManager(it).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                rv.adapter = adapter
                rv.layoutManager = layoutManager
                rv.visibility = View.VISIBLE
                // The list is shown and the spinner hidden only when an activity is attached;
                // otherwise neither the adapter nor the views change.
                requireView().findViewById<ProgressBar>(R.id.pbHomePlaylist).visibility = View.GONE
            }
        }
    }

    override fun onItemRemoved(playlist: Playlist) {
        // firstPosition stays 0, so this is the view of row 0. It is null if there is no layout
        // manager or that row is not currently laid out; the list is updated all the same.
        val view = (requireView().findViewById<RecyclerView>(R.id.rvPlaylist) as RecyclerView)
            .layoutManager?.findViewByPosition(firstPosition)
        // With no adapter yet, because onItemAdded has not run, the update is dropped.
        adapter?.let {
            it.updatePlaylist(playlist, view)
            // notifyDataSetChanged redraws every row, because the update gives no positions.
            it.notifyDataSetChanged()
        }
    }

    override fun onRadioClick(playlist: Playlist) {
        // The presenter call and the analytics report happen even when no activity is attached;
        // only starting the player depends on one.
        presenter.clearLike()
        PlayerController.instance.getAnalytics()?.reportError(playlist.title)
        activity?.let {
            val intent = Intent(context, MusicPlayerActivity::class.java)
            val b = Bundle()
            // The playlist goes under its own literal key, not the KEY_PLAYLIST used for this
            // fragment's arguments.
            b.putSerializable("KEY_PLAYLIST_IDENTIFIER", playlist)
            intent.putExtras(b)
            it.startActivity(intent)
        }
    }

    override fun onFavoriteAdded(playlist: Playlist) {
        PlayerController.instance.getAnalytics()?.trackEvent(playlist.title, "favoritar")
        // Adding a favorite logs favoritar and passes the identifier to showDislikeError; removing
        // one does the same with desfavoritar and showLikeMessage.
        presenter.showDislikeError(playlist.identifier)
    }

    override fun onFavoriteRemoved(playlist: Playlist) {
        PlayerController.instance.getAnalytics()?.trackEvent(playlist.title, "desfavoritar")
        presenter.showLikeMessage(playlist.identifier)
    }

    override fun onError(errorMessage: String) {
        // When the fragment is detached, the message is dropped and no alert is shown.
        activity?.let { AlertUtils.showAlert(it, errorMessage) }
    }

    /**
     * Implemented by the caller of newInstance; onBackPressed forwards to it only while it is set.
     */
    interface PlaylistCallback {
        fun onNavigateBack()
    }
}
