/*
 * Step carrying an email that StepperPresenter copies into the DTO before showing the new-device
 * screen.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

internal class EmailFlow(val email: String?) : AuthenticatorStep(), Serializable
