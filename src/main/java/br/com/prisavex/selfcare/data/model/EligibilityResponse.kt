/*
 * Eligibility flag from the server that reads false when the key is absent.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class EligibilityResponse {

    @SerializedName("eligible")
    val eligible: Boolean = false
}
