package br.com.prisavex.music.view

import br.com.prisavex.music.model.LikeState
import br.com.prisavex.music.model.Playlist

/**
 * Screen contract for a playlist that covers loading, error, empty and title display, setting the
 * playlist and updating media state.
 */
interface PlaylistScreen {

    fun onPlayStarted()
    fun setPlaylist(playlist: Playlist)
    fun showLoading()
    fun showError(message: String)
    fun hideLoading()
    fun showTitle(title: String)
    fun hideError()
    fun showEmpty()
    fun updateMediaState(mediaUrl: String = "")
    /**
     * The current LikeState is read back from the screen rather than pushed to it.
     */
    fun getLikeState(): LikeState
}
