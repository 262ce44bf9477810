/*
 * Step carrying a signed-in UserSession, which StepperPresenter stores and then settles through a
 * ConfirmStep.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import br.com.prisavex.selfcare.model.UserSession
import java.io.Serializable

internal class SignedUserFlow(val user: UserSession) : AuthenticatorStep(), Serializable
