/*
 * Serializable AuthenticatorStep with no fields; only its class tells it apart.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class BackStep : AuthenticatorStep(), Serializable
