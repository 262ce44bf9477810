/*
 * Serializable AuthenticatorStep that holds a single Long timer value.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class TimerResetStep(val timer: Long) : AuthenticatorStep(), Serializable
