/*
 * Callbacks the email presenter makes into its screen: tracking, binding the next button, and
 * opening the stepper.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep

interface EmailView{
    fun bindNextButton(sessionId: String?)
    fun openStepper(authenticatorDTO: AuthenticatorDTO, authenticatorFlow: AuthenticatorStep)
    fun trackScreen(sessionId: String?)
}
