/*
 * Serializable AuthenticatorStep that carries a non-null UserSession together with a non-null
 * UserProfile.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession
import java.io.Serializable

class UserProfileStep(val user: UserSession, val profile: UserProfile) : AuthenticatorStep(), Serializable
