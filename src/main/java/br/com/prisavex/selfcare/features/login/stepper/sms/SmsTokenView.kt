package br.com.prisavex.selfcare.features.login.stepper.sms

import br.com.prisavex.selfcare.features.login.stepper.LoginDTO

/**
 * The SMS token step of the login stepper, driven by SmsTokenPresenterImpl. The resend area shows
 * one of the button, the progress row or the success row.
 */
interface SmsTokenView {
    fun showTitle(title: String?)
    fun setResendClickListener()
    fun setPinListener()
    fun showNextStep(loginDTO: LoginDTO)
    fun showResendError()
    fun showLoading()
    fun hideLoading()
    fun showResendButton()
    fun showResendingProgress()
    fun showResendSuccess()
    fun showTokenError(message: String?)
}
