/*
 * A step variant with no members of its own beyond the inherited fields.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class AuthenticatorStepBasic : AuthenticatorStep(),  Serializable
