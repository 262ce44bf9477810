/*
 * Serializable AuthenticatorStep that carries a Long timer and a list of token strings.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class TokensTimerStep(val timer: Long, val tokens: List<String>) : AuthenticatorStep(), Serializable
