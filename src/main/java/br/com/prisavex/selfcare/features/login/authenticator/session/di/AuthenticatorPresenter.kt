/*
 * Builds the step presenter for an authenticator screen from a view given at construction.
 */
package br.com.prisavex.selfcare.features.login.authenticator.session.di

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.session.AuthenticatorView
import br.com.prisavex.selfcare.features.login.authenticator.session.IdPosPresenter
import br.com.prisavex.selfcare.features.login.authenticator.session.IdPosPresenterImpl

class AuthenticatorPresenter constructor(
    private val view: AuthenticatorView
) {

    /**
     * Each call makes a new IdPosPresenterImpl wired to the stored view and the given service;
     * nothing is cached.
     */
    fun createStepper(interactor: AuthService): IdPosPresenter =
        IdPosPresenterImpl(view, interactor)

}
