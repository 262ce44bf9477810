/*
 * Gson reads a generated token from the JSON key "token" into stoken, along with a device name.
 */
package br.com.prisavex.selfcare.features.login.authenticator.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiAuthenticatorSTokenGenerationResponse(
    @SerializedName("token")
    var stoken: String? = null,

    @SerializedName("deviceNameGreen")
    var deviceNameGreen: String? = null
) : Serializable
