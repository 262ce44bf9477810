package br.com.prisavex.selfcare.features.login.stepper

import androidx.annotation.StringRes

import br.com.prisavex.selfcare.model.UserSession

interface StepperView {

    fun resetView()
    /**
     * Receives a step number. The presenter passes 2 for both ID-POS and authentication.
     */
    fun setStep(step: Int)

    /**
     * Takes a string resource ID, not the text itself.
     */
    fun setTitle(@StringRes titleRes: Int)
    fun setMessage(message: String?)

    fun showUserInfo(args: LoginDTO)

    fun showAuthentication(args: LoginDTO)

    fun showSignature(args: LoginDTO)

    fun showCardSelection(args: UserSession)

    fun showConfirmation(args: LoginDTO)

    fun showError(message: String)

    fun animateNext()
    fun animatePrevious()
    fun showFirstAccess(loginDTO: LoginDTO)
    fun showIdPos(loginDTO: LoginDTO)

    fun close()
    fun hideLoading()
}
