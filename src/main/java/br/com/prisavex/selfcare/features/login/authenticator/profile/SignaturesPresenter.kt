/*
 * Actions the signatures screen calls: receive the flow DTO, load and pick a subscription, resend
 * the pick, and report whether signatures can be skipped.
 */
package br.com.prisavex.selfcare.features.login.authenticator.profile

import br.com.prisavex.selfcare.model.Subscription

interface SignaturesPresenter {
    fun setAuthenticatorDTO(authenticatorDTO: Any?)
    fun loadSignatures()
    fun selectSignature(signature: Subscription)
    fun resendSignatures()
    fun canSkipSignatures(): Boolean
}
