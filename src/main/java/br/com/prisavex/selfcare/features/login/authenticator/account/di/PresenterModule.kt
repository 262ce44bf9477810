/*
 * Builds the phone-step presenter. The view is fixed when the module is made, and each
 * createPresenter call returns a new LoginAuthenticatorPresenter that uses the given auth service.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account.di

import br.com.prisavex.selfcare.features.login.authenticator.account.AuthenticatorView
import br.com.prisavex.selfcare.features.login.authenticator.account.LoginAuthenticatorPresenter
import br.com.prisavex.selfcare.features.login.authenticator.account.PhonePresenter
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService

class PresenterModule(private val view: AuthenticatorView) {

    fun createPresenter(authenticatorInteractor: AuthService): PhonePresenter {
        return LoginAuthenticatorPresenter(view, authenticatorInteractor)
    }
}
