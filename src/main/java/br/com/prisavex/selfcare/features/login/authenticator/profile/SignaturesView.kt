/*
 * Callbacks the presenter uses to drive the signatures screen: draw the list, wire and reveal the
 * more-signatures button, report analytics, and move to the next step.
 */
package br.com.prisavex.selfcare.features.login.authenticator.profile

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.model.Subscription

interface SignaturesView {
    fun navigate(authenticatorDTO: AuthenticatorDTO)
    fun showSignatures(signatures: List<Subscription>)
    fun bindMoreSignatures(authenticatorDTO: AuthenticatorDTO)
    fun showMoreButton()
    fun trackSessionId(sessionId: String?)
}
