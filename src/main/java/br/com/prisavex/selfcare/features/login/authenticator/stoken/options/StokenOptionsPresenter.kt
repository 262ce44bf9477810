/*
 * Contract the options fragment drives: restore the DTO, start, fetch on resume or retry, forward
 * selections and unsubscribe on teardown.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.options

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep

interface StokenOptionsPresenter {

    fun start()
    fun restoreAuthenticator(data: Any?)
    fun fetchStoken(stokenSelected: Boolean)
    fun selectFlow(flow: AuthenticatorStep)
    fun unsubscribe()

}
