/*
 * Operations the token fragment calls on its presenter across its lifecycle.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.token

interface TokenPresenter {
    fun start()
    fun resendToken()
    fun setDto(dto: Any?)
    fun onTokenEntered(code: String)
    fun detach()
}
