package br.com.prisavex.selfcare.model

import java.io.Serializable
import java.util.Date

/**
 * Outcome of one sign-in step: where the flow goes next, with what the step gave (token, user,
 * token expiration, server message, identity questions).
 */
data class LoginResult @JvmOverloads constructor(
    val flow: LoginFlow,
    val token: String? = null,
    val user: UserSession? = null,
    val tokenExpiration: Date? = null,
    val message: String? = null,
    val positveVerification: SecurityQuestions? = null
) : Serializable {

    enum class LoginFlow {
        CUSTOMER_INFO_OK,
        FIRST_ACCESS,
        AUTHORIZER_FIRST_ACCESS,
        AUTHORIZER_ID_POS,
        ID_POS,
        SECOND_ACCESS_PROFILE,
        SECOND_ACCESS_SIGNATURE,
        SECOND_ACCESS_USER_INFO,
        TOKEN_RESEND,
        CPF_NOT_FOUND,
        INVALID_TOKEN,
        EXPIRED_TOKEN,
        BLACK_LIST
    }
}
