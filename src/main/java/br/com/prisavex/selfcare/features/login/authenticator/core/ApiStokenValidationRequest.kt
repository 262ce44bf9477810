/*
 * Request body for checking a stoken for a customer, with an optional confirmation flag and device
 * rename; fields left null are omitted in Gson's default output.
 */
package br.com.prisavex.selfcare.features.login.authenticator.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiStokenValidationRequest(
    @SerializedName("customerId")
    val customerId: String? = null,

    @SerializedName("stoken")
    val stoken: String? = null,

    @SerializedName("confirmation")
    val confirmation: Boolean? = null,

    @SerializedName("deviceRename")
    val deviceRename: String? = null
) : Serializable
