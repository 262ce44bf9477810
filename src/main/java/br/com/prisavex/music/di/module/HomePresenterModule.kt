/*
 * Builds a PlaylistCommentPresenter, typed as PlaylistListener, from a PlayerCallback and a
 * MusicRepository.
 */
package br.com.prisavex.music.di.module

import br.com.prisavex.music.view.PlaylistListener
import br.com.prisavex.music.enummaps.PlaylistCommentPresenter
import br.com.prisavex.music.repository.MusicRepository
import br.com.prisavex.music.view2.PlayerCallback

/**
 * View de acesso para um Presenter
 */
class HomePresenterModule(val view: PlayerCallback) {

    /**
     * Each call returns a new presenter built from these arguments, not from the constructor's
     * view.
     */
    fun createPresenter(view: PlayerCallback, interactor: MusicRepository): PlaylistListener {
        return PlaylistCommentPresenter(view, interactor)
    }
}
