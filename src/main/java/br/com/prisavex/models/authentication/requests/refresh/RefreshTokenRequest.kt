/*
 * Token request body where grantType is a plain String rather than the nested enum, and recaptcha
 * is written under the key g-recaptcha-response.
 */
package br.com.prisavex.models.authentication.requests.refresh

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    val grantType: String,
    val accessToken: String? = null,
    val signature: String? = null,
    val idToken: String? = null,
    @SerializedName("g-recaptcha-response")
    val recaptcha: String? = null
) {

    /**
     * Each constant keeps its serialized text in type, which differs from its Kotlin name.
     */
    enum class GrantType(val type: String) {
        Authorization("authorizationSignature"),
        Refresh("refreshToken")

    }
}
