/*
 * Signature and charge status pair read from JSON. signatureStatus is a nullable Int, while
 * chargeStatus starts as an empty string but becomes null if the JSON sends null.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SignatureChargeStatus : Serializable {
    fun getSignatureStatus(): Int? {
        return signatureStatus
    }

    fun getChargeStatus(): String? {
        return chargeStatus
    }

    @SerializedName("signatureStatus")
    private var signatureStatus: Int? = null

    @SerializedName("chargeStatus")
    private var chargeStatus: String? = ""
}
