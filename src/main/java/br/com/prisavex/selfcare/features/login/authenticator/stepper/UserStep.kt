/*
 * Serializable AuthenticatorStep that carries only a non-null UserSession.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import br.com.prisavex.selfcare.model.UserSession
import java.io.Serializable

class UserStep(val user: UserSession) : AuthenticatorStep(), Serializable
