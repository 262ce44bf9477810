/*
 * Contract the token fragment drives: setup, token check, resend and teardown.
 */
package br.com.prisavex.selfcare.features.login.stepper.token

interface DecoderTokenPresenter {
    fun start()
    fun setLoginDto(dto: Any?)
    fun validateToken(token: String)
    fun dispose()
    fun resendToken()
}
