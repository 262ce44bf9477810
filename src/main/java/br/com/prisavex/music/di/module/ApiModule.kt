package br.com.prisavex.music.di.module

import br.com.prisavex.music.api.ApiClient

/**
 * Módulo usado para prover a API.
 */
class ApiModule {

    /**
     * Returns ApiClient's lazily built instance, not a new client per call.
     */
    fun getApi() = ApiClient.adapter
}
