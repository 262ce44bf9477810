/*
 * Serializable AuthenticatorStep holding optional SecurityQuestions, which are null when it is
 * built without arguments.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import br.com.prisavex.selfcare.model.SecurityQuestions
import java.io.Serializable

class PositiveVerificationStep(val positveVerification: SecurityQuestions? = null) : AuthenticatorStep(), Serializable
