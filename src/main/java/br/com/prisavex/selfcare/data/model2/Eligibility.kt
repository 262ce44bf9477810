/*
 * Carries one eligible flag from JSON, which is false when the key is missing.
 */
package br.com.prisavex.selfcare.data.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Eligibility : Serializable {

    @SerializedName("eligible")
    val eligible: Boolean = false
}
