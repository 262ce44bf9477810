package br.com.prisavex.music.di.app

import br.com.prisavex.music.repository.MusicRepository

/**
 * Porta de acesso para o interactor.
 *
 * @see MusicRepository
 */
interface InteractorProvider {

    /**
     * Injected components reach the data layer through this MusicRepository.
     */
    val interactor: MusicRepository
}
