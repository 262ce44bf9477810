/*
 * Builds the remote-config viewer presenter. The factory keeps the view it was constructed with,
 * and each createPresenter call wires that view to the three collaborators passed in.
 */
package br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.di

import br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.RemoteConfigPresenter
import br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.RemoteConfigPresenterImpl
import br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.RemoteConfigView
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class RemoteConfigViewerPresenterFactory(private var view: RemoteConfigView) {

    fun createPresenter(
        remoteConfig: RemoteConfigManager,
        remoteConfigSky: RemoteConfigRepository,
        userInteractor: SessionSettings
    ): RemoteConfigPresenter {
        // Each call returns a new RemoteConfigPresenterImpl, and all of them share the view held
        // by this factory.
        return RemoteConfigPresenterImpl(view, remoteConfig, remoteConfigSky, userInteractor)
    }
}
