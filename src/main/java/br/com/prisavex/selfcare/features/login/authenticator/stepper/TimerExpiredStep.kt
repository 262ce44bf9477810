/*
 * Serializable AuthenticatorStep that carries a single Long timer value.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class TimerExpiredStep(val timer: Long) : AuthenticatorStep(), Serializable
