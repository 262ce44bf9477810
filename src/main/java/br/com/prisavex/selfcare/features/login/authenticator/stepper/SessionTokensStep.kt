/*
 * Serializable AuthenticatorStep holding a Long timer, a session string and a list of tokens.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class SessionTokensStep(val timer: Long, val session : String, val tokens: List<String>) : AuthenticatorStep(), Serializable
