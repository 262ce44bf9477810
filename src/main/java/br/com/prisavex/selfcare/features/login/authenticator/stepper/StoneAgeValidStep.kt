/*
 * Serializable AuthenticatorStep that holds a nullable stoneAgeValidationResult string.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class StoneAgeValidStep(val stoneAgeValidationResult: String?) : AuthenticatorStep(), Serializable
