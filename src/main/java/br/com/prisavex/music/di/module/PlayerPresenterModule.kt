/*
 * Builds a PlaybackPresenter, typed as LikeView, from an ItemCallback and a MusicRepository.
 */
package br.com.prisavex.music.di.module

import br.com.prisavex.music.view.LikeView
import br.com.prisavex.music.enummaps.PlaybackPresenter
import br.com.prisavex.music.repository.MusicRepository
import br.com.prisavex.music.view2.ItemCallback

/**
 * View de acesso para um Presenter {@link LikeView}
 */
class PlayerPresenterModule(val view: ItemCallback) {

    /**
     * Each call returns a new presenter built from these arguments, not from the constructor's
     * view.
     */
    fun createPresenter(view: ItemCallback, interactor: MusicRepository): LikeView {
        return PlaybackPresenter(view, interactor)
    }
}
