/*
 * Serializable AuthenticatorStep with no fields; only its class identifies it.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class CancelStep() : AuthenticatorStep(), Serializable
