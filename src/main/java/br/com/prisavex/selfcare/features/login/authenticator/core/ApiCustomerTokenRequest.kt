/*
 * Request body pairing a customer id with a token id; null fields are omitted by Gson's defaults.
 */
package br.com.prisavex.selfcare.features.login.authenticator.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApiCustomerTokenRequest(
    @SerializedName("customerId")
    val customerId: String? = null,

    @SerializedName("tokenId")
    val tokenId: String? = null
) : Serializable
