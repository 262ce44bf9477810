/*
 * Serializable AuthenticatorStep that holds a single non-null message string.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class MessageStep(val message: String) : AuthenticatorStep(), Serializable
