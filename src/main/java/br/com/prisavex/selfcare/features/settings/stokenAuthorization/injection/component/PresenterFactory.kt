/*
 * Builds the presenter for the stoken validation screen by passing the view, authentication
 * service, session settings and remote config repository into a StokenValidationPresenter, which
 * it returns as a ValidationPresenter.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.component

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.StokenValidationPresenter
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.ValidationPresenter
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.ValidationView
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

internal class PresenterFactory(
        val view: ValidationView
) {

    /**
     * Uses its own view argument and does not read the constructor's view property.
     */
    fun create(
            view: ValidationView,
            authInteractor: AuthService,
            interactor: SessionSettings,
            remoteConfigSky: RemoteConfigRepository
    ): ValidationPresenter =
            StokenValidationPresenter(view, authInteractor, interactor, remoteConfigSky)

}
