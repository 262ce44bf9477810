/*
 * Serializable AuthenticatorStep with no fields, told apart only by its class.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class ClosedStep : AuthenticatorStep(), Serializable
