/*
 * Contract for the flag viewer: list flags, refetch them, release work.
 */
package br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer

interface RemoteConfigPresenter {

    fun loadFlags()
    fun fetchFlags()
    fun dispose()

}
