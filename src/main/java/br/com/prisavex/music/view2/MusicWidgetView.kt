package br.com.prisavex.music.view2

import br.com.prisavex.music.model.Music

/**
 * The small player widget that PlayerControlsPresenter drives: its labels, play/pause icon and the
 * music info of the playing song.
 */
interface MusicWidgetView {
    fun bindWidget()
    fun loadPlaylistInfo()
    fun onPlaybackPaused()
    fun onPlaybackStarted()
    fun showPlayIcon()
    fun showPauseIcon()
    fun refreshArtist()
    fun refreshTitle()
    fun showMusicInfo(musicInfo: Music)
    fun fillMusicInfo(musicInfo: Music)
    fun showError(errorMessage: String)
}
