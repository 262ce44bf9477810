/*
 * Protocol request whose fields are all required; Gson writes document as customerId and signature
 * as signatureId.
 */
package br.com.prisavex.models.authentication.requests.protocol

import com.google.gson.annotations.SerializedName

data class ProtocolRequest(
    val flow: ProtocolFlow,
    @SerializedName("customerId")
    val document: String,
    @SerializedName("signatureId")
    val signature: String
)
