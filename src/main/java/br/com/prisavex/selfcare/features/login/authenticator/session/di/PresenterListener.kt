package br.com.prisavex.selfcare.features.login.authenticator.session.di

import br.com.prisavex.selfcare.features.login.authenticator.session.IdPosQuestionFragment

// Hands the authenticator screen over for its dependencies to be set up.
interface PresenterListener {
    /**
     * Receives the concrete fragment, not AuthenticatorView, so setup can reach its fields.
     */
    fun onPresenterReady(fragment: IdPosQuestionFragment)
}
