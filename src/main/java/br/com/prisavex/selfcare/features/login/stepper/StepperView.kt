/*
 * Screen operations the presenter calls: showing each step's content, the step count and title,
 * forward and back notifications, the loading state, and closing the stepper.
 */
package br.com.prisavex.selfcare.features.login.stepper

import androidx.annotation.StringRes

import br.com.prisavex.selfcare.model.UserSession

interface StepperView {

    fun hideStepper()
    fun setQuantitySteps(step: Int)

    fun showTitle(@StringRes titleRes: Int)
    fun showErrorFragment(message: String?)

    fun showLoginUserInfo(args: LoginDTO)

    fun showSmsToken(args: LoginDTO)

    fun showSignatures(args: LoginDTO)

    fun showProfileDialog(args: UserSession)

    fun showQuestions(args: LoginDTO)


    fun nextStep()
    fun previousStep()
    fun showDecoderToken(loginDTO: LoginDTO)
    fun showIdpos(loginDTO: LoginDTO)

    fun closeStepper()
    fun showLoading()
}
