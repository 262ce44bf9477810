/*
 * Builds the stoken generation screen's presenter, StokenGenerationPresenterImpl. It binds the
 * held StokenGenerationView to the auth service and the remote-config repository and exposes the
 * result only as StokenGenerationPresenter.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.di

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.stoken.generation.StokenGenerationPresenter
import br.com.prisavex.selfcare.features.login.authenticator.stoken.generation.StokenGenerationPresenterImpl
import br.com.prisavex.selfcare.features.login.authenticator.stoken.generation.StokenGenerationView
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class StokenPresenterFactory(private val view: StokenGenerationView) {

    /**
     * A fresh presenter is created on each call, and every presenter created shares the same view
     * instance.
     */
    fun createPresenter(
            authenticatorInteractor: AuthService,
            remoteConfigSky: RemoteConfigRepository
    ): StokenGenerationPresenter =
            StokenGenerationPresenterImpl(view, authenticatorInteractor, remoteConfigSky)

}
