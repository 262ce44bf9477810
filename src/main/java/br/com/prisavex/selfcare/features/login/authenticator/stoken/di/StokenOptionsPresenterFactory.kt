/*
 * Supplies the options screen's presenter by keeping the StokenOptionsView and, given the auth
 * service, building a StokenOptionsPresenterImpl bound to that view. StokenOptionsFragment passes
 * an instance of this factory to its component as the token module.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.di

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.stoken.options.StokenOptionsPresenter
import br.com.prisavex.selfcare.features.login.authenticator.stoken.options.StokenOptionsPresenterImpl
import br.com.prisavex.selfcare.features.login.authenticator.stoken.options.StokenOptionsView

class StokenOptionsPresenterFactory(private var view: StokenOptionsView) {

    fun createPresenter(authenticatorInteractor: AuthService): StokenOptionsPresenter =
        StokenOptionsPresenterImpl(view, authenticatorInteractor)

}
