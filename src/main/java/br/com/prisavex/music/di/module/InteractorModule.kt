package br.com.prisavex.music.di.module

import br.com.prisavex.music.api.IApi
import br.com.prisavex.music.repository.MusicRepository
import br.com.prisavex.music.repository.impl.MusicRepositoryImpl

/**
 * Módulo que provê o interactor.
 */
class InteractorModule {

    /**
     * Cria o interactor que acessa a api.
     * @param api : nossa estrutura api
     */
    fun createInteractor(api: IApi): MusicRepository {
        // Each call builds a new MusicRepositoryImpl. Any reuse must come from the caller.
        return MusicRepositoryImpl(api)
    }
}
