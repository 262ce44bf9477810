package br.com.prisavex.music.view2

import br.com.prisavex.music.model.Music

/**
 * The music player screen that PlaylistDetailPresenter drives: starting the player service, its
 * controls, the song and artist labels, the ratings and the lyrics button.
 */
interface LyricsView {
    fun startMusicService()
    fun showContent()
    fun setupViews()
    fun registerReceivers()
    fun readMusicInfoExtra()
    fun togglePlayback()
    fun showPauseIcon()
    fun showPlayIcon()
    fun updateSongName()
    fun updateArtistName()
    fun showMusicInfo(musicInfo: Music)
    fun showError(errorMessage: String)
    fun resetRatings()
    fun showLyricsButton()
    fun hideLyricsButton()
}
