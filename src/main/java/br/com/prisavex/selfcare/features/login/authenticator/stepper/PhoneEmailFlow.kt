/*
 * Step carrying phone and email, which StepperPresenter normalizes into the DTO before display.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

internal class PhoneEmailFlow(val email: String?, val phone: String) : AuthenticatorStep(), Serializable
