/*
 * Holds the data gathered across the login steps, from CPF and phone to tokens, profile image and
 * user session; it is Serializable so it fits in a Bundle, as onCreate reads it back under
 * LOGIN_DTO.
 */
package br.com.prisavex.selfcare.features.login.stepper

import br.com.prisavex.selfcare.model.SecurityQuestions
import br.com.prisavex.selfcare.model.UserSession
import java.io.Serializable

data class LoginDTO(
        var accessToken: String = "",
        var cpf: String = "",
        var phone: String = "",
        var token: String = "",
        var deviceName: String = "",
        var profileImageUrl: String = "",
        var profileImageId: String = "",
        var email: String? = null,
        var user: UserSession? = null,
        var positveVerification: SecurityQuestions? = null
) : Serializable
