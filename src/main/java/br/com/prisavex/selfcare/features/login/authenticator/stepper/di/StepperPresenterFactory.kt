/*
 * Holds a StepperView and builds the stepper's StepperPresenter from it and the session, auth and
 * remote-config services. It returns the presenter typed only as StepperNavigator, so callers see
 * just the navigator contract.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.di

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StepperNavigator
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StepperPresenter
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StepperView
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class StepperPresenterFactory(private var view: StepperView) {

    /**
     * Each call builds a new presenter, and every presenter it builds is bound to the same held
     * view.
     */
    fun createPresenter(
            userInteractor: SessionSettings,
            authInteractor: AuthService,
            remoteConfigSky: RemoteConfigRepository
    ): StepperNavigator =
            StepperPresenter(view, userInteractor, authInteractor, remoteConfigSky)

}
