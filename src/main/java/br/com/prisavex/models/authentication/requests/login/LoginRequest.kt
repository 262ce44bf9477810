package br.com.prisavex.models.authentication.requests.login

import com.google.gson.annotations.SerializedName

/**
 * Request to validate user login.
 */
data class LoginRequest(val grantType: LoginGrantType,
                        val email: String? = null,
                        val telephoneNumber: String? = null,
                        val activationCode: String? = null,
                        val password: String? = null,
                        @SerializedName("g-recaptcha-response")
                        val recaptcha: String? = null)
