/*
 * Builds a PlaylistsPresenter, typed as HomeMusicPresenter, from a ListCallback and a
 * MusicRepository.
 */
package br.com.prisavex.music.di.module

import br.com.prisavex.music.view.HomeMusicPresenter
import br.com.prisavex.music.enummaps.PlaylistsPresenter
import br.com.prisavex.music.repository.MusicRepository
import br.com.prisavex.music.view2.ListCallback

/**
 * View de acesso para um Presenter {@link HomeMusicPresenter}
 */
class LyricsPresenterModule(val view: ListCallback) {

    /**
     * Each call returns a new presenter built from these arguments, not from the constructor's
     * view.
     */
    fun createPresenter(view: ListCallback, interactor: MusicRepository): HomeMusicPresenter {
        return PlaylistsPresenter(view, interactor)
    }
}
