/*
 * A step variant that adds nothing beyond the fields inherited from AuthenticatorStep.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class AuthenticatorStepAlt : AuthenticatorStep(),  Serializable
