/*
 * Serializable AuthenticatorStep that carries one non-null message string.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class ConfirmMessageStep(val message: String) : AuthenticatorStep(), Serializable
