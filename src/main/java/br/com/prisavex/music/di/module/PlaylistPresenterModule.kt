/*
 * Builds a PlaylistDetailPresenter, typed as PlaylistScreen, from a LyricsView and a
 * MusicRepository.
 */
package br.com.prisavex.music.di.module

import br.com.prisavex.music.view.PlaylistScreen
import br.com.prisavex.music.enummaps.PlaylistDetailPresenter
import br.com.prisavex.music.repository.MusicRepository
import br.com.prisavex.music.view2.LyricsView

/**
 * View de acesso para um Presenter {@link PlaylistScreen}
 */
class PlaylistPresenterModule(val view: LyricsView) {

    /**
     * Each call returns a new presenter built from these arguments, not from the constructor's
     * view.
     */
    fun createPresenter(view: LyricsView, interactor: MusicRepository): PlaylistScreen {
        return PlaylistDetailPresenter(view, interactor)
    }
}
