/*
 * Serializable response that Gson maps from the JSON keys isElegible, status and message, exposed
 * read-only through the three getter functions.
 */
package br.com.prisavex.selfcare.features.recharge

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EligibilityResponse : Serializable {
    @SerializedName("isElegible") private val isElegible: Boolean = false
    @SerializedName("status") private val status: Int = 0
    @SerializedName("message") private val message: String = ""

    fun isElegible() = isElegible
    fun getStatus() = status
    fun getMessage() = message
}
