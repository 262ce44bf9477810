/*
 * Builds a PlayerControlsPresenter, typed as PlayerView, from a MusicWidgetView and a
 * MusicRepository.
 */
package br.com.prisavex.music.di.module

import br.com.prisavex.music.view.PlayerView
import br.com.prisavex.music.enummaps.PlayerControlsPresenter
import br.com.prisavex.music.repository.MusicRepository
import br.com.prisavex.music.view2.MusicWidgetView

/**
 * View de acesso para um Presenter
 */
class WidgetPresenterModule(val view: MusicWidgetView) {

    /**
     * Each call returns a new presenter built from these arguments, not from the constructor's
     * view.
     */
    fun createPresenter(view: MusicWidgetView, interactor: MusicRepository): PlayerView {
        return PlayerControlsPresenter(view, interactor)
    }
}
