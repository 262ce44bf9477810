/*
 * Lists the screen callbacks the authenticator presenter drives: steps, questions, errors,
 * messages, loading, dialogs and navigation.
 */
package br.com.prisavex.selfcare.features.login.authenticator.session

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.SecurityAnswerRequest

interface AuthenticatorView {

    fun showStep(drawableResId: Int)

    /**
     * type is nullable, so implementations must handle a missing value.
     */
    fun showStepMessage(drawableResId: Int, type: String?)

    fun showAuthenticatorStep(dto: AuthenticatorDTO,
                              step: AuthenticatorStep,
                              dialogMessage: String?)

    /**
     * attendanceId may be null, matching the nullable id in the attendance reply.
     */
    fun showQuestions(attendanceId: Int?,
                      questions: List<SecurityAnswerRequest>,
                      dialogMessage: String?)

    fun showError(message: String?)

    fun showMessage(message: String?)
    fun showLoading()
    /**
     * Takes a non-null message, unlike showError and showMessage.
     */
    fun showDialog(message: String)
    fun dismiss()
    fun goBack()
    fun finish()


    fun showSuccess()

}
