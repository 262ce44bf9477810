package br.com.prisavex.music.view

/**
 * The music home's presenter: the home screen's lifecycle, whether a playlist screen covers it,
 * and the loading of its carousels.
 */
interface HomeMusicPresenter {
    fun onStart()
    fun onResume()
    fun onStop()
    fun onVisible()
    fun onHidden()
    fun loadPlaylists()
}
