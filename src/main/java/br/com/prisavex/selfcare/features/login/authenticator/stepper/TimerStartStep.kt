/*
 * Serializable AuthenticatorStep that carries a single Long timer value.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class TimerStartStep(val timer: Long) : AuthenticatorStep(), Serializable
