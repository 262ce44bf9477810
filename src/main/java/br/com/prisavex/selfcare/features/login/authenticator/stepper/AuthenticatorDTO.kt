/*
 * Holds the login data passed between authenticator steps. It is Serializable so that it can
 * travel inside a Bundle, and the devices-limit fragment reads its gtmSessionId that way.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession
import java.io.Serializable

/**
 * Default values let the class be built with no arguments. The private vals can be read only
 * inside this class, while the var fields can be changed after construction; equals and copy cover
 * every constructor field.
 */
data class AuthenticatorDTO(private val accessToken: String = "",
                            var cpf: String = "",
                            var cnpj: String? =null,
                            var phone: String? = "",
                            var token: String = "",
                            private val deviceName: String = "",
                            var profile: UserProfile? = null,
                            private val profileImageUrl: String = "",
                            private val profileImageId: String = "",
                            var email: String? = null,
                            var user: UserSession? = null,
                            var gtmSessionId: String? = null
) : Serializable
