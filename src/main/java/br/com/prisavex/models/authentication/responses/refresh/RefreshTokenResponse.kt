/*
 * Gson maps a refresh reply, renaming snake_case JSON keys to these property names.
 */
package br.com.prisavex.models.authentication.responses.refresh

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("id_token") val token: String,
    @SerializedName("token_type") val type: String,
    @SerializedName("expires_in") val expiresIn: Int,
)
