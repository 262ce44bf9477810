/*
 * Serializable AuthenticatorStep that carries a nullable stoneAgeValidationResult string.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

class StoneAgeRetryStep(val stoneAgeValidationResult: String?) : AuthenticatorStep(), Serializable
