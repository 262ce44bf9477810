package br.com.prisavex.selfcare.features.login.authenticator.session.di

import br.com.prisavex.selfcare.features.login.authenticator.session.AuthenticatorActivity

// Hands the authenticator screen over for its dependencies to be set up.
interface PresenterListener {
    /**
     * Receives the concrete activity, not AuthenticatorView, so setup can reach activity-only
     * members.
     */
    fun onPresenterReady(activity: AuthenticatorActivity)
}
