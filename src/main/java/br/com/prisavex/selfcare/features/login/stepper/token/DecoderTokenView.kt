/*
 * Callbacks the presenter uses to drive the token screen: input binding, stepper navigation,
 * loading, the three resend states and error messages.
 */
package br.com.prisavex.selfcare.features.login.stepper.token

import br.com.prisavex.selfcare.features.login.stepper.LoginDTO

interface DecoderTokenView {
    fun bindTokenInput()
    fun bindClickListeners()
    fun proceedToLogin(loginDTO: LoginDTO)
    fun proceedWithToken(token: String?)
    fun showToast(message: String?)
    fun showLoading()
    fun hideLoading()
    fun showResendButton()
    fun showResendProgress()
    fun showResendSuccess()
    fun showTokenError(message: String?)
    fun showResendError(message: String?)
}
