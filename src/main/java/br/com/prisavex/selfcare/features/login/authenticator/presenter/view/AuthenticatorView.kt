/*
 * Declares a one-method view contract that receives a SignaturesFragment as its presenter.
 */
package br.com.prisavex.selfcare.features.login.authenticator.presenter.view

import br.com.prisavex.selfcare.features.login.authenticator.profile.SignaturesFragment

interface AuthenticatorView {
    fun setPresenter(presenter: SignaturesFragment)
}
