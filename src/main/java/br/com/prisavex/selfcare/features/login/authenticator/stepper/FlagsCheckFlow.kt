/*
 * Step with no data that makes StepperPresenter pick a screen from the remote login-email flag.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

internal class FlagsCheckFlow : AuthenticatorStep(), Serializable
