/*
 * Builds the token step's presenter, the token-package StepperPresenter returned as
 * TokenPresenter. It wires the held StepperView to the remote-config, auth and session services.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.token.di

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.stepper.token.StepperPresenter
import br.com.prisavex.selfcare.features.login.authenticator.stepper.token.StepperView
import br.com.prisavex.selfcare.features.login.authenticator.stepper.token.TokenPresenter
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class StepperFlowPresenterFactory(private val view: StepperView) {

    /**
     * Parameters arrive in a different order from the one the constructor takes: remoteConfig is
     * passed second and interactor third. Any change here must follow the constructor's signature,
     * not this list.
     */
    fun createPresenter(
            interactor: AuthService,
            remoteConfig: RemoteConfigManager,
            remoteConfigSky: RemoteConfigRepository,
            userInteractor: SessionSettings
    ): TokenPresenter =
            StepperPresenter(view, remoteConfig, interactor, userInteractor, remoteConfigSky)

}
