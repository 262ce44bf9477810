package br.com.prisavex.selfcare.features.login.authenticator.sms

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep

/**
 * Screen operations the SMS verification presenter drives, from progress and countdown display to
 * dialogs and navigation to the next step. Parameters named gtmEventAction receive the DTO's
 * gtmSessionId from the presenter.
 */
interface SmsVerificationView {
    fun navigateToFlow(flow: AuthenticatorStep, data: AuthenticatorDTO)
    fun hideProgress()
    fun hideLoader()
    fun hideKeyboard()
    fun showPhoneNumber(gtmEventAction: String?)
    fun showMaskedPhone(phone: String?)
    fun showTokenDescription(gtmEventAction: String?)
    fun showResendSuccess()
    fun showResendEnabled()
    /**
     * Receives the countdown already formatted as mm:ss.
     */
    fun showCountdown(countDownTime: String)
    fun showProgress()
    fun showSmsSent()
    fun showSendError()
    fun showError(error: Throwable)
    fun showIdposError(gtmEventAction: String?)
    fun showIdposLogin(gtmEventAction: String?)
    fun showTokenMismatch(gtmEventAction: String?)
    /**
     * title and message are string resource ids. The presenter puts its navigation inside action,
     * so that navigation happens only when the view invokes it.
     */
    fun showDialog(title: Int, message: Int, action: () -> Unit)
    fun showCredentials(dialogMessage: String?, gtmEventAction: String?)
    fun navigateToSuccess()
    fun showIdposWarning(gtmEventAction: String?)
    fun showNoMatchError(gtmEventAction: String?)
    fun showNoMatchOptions(gtmEventAction: String?)
}
