/*
 * Builds the signatures presenter by pairing the view given at construction with the
 * SessionSettings passed to each createPresenter call, so one factory serves several presenters
 * for that view.
 */
package br.com.prisavex.selfcare.features.login.authenticator.presenter.view

import br.com.prisavex.selfcare.features.login.authenticator.profile.SignaturesPresenter
import br.com.prisavex.selfcare.features.login.authenticator.profile.SignaturesPresenterImpl
import br.com.prisavex.selfcare.features.login.authenticator.profile.SignaturesView
import br.com.prisavex.selfcare.interactor.SessionSettings

class AuthenticatorPresenterFactory(private var view: SignaturesView) {

    fun createPresenter(userInteractor: SessionSettings): SignaturesPresenter = SignaturesPresenterImpl(
        view,
        userInteractor
    )
}
