/*
 * Immutable reply holding one nullable privateAccess string. The data class supplies equality and
 * copy, and toString is overridden with a fixed label.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PrivateAccessResponse(
        @SerializedName("privateAccess")
        val privateAccess: String? = null) : Serializable {

    override fun toString(): String = "ApiPrivAccessEligibilityResponse(privateAccess=$privateAccess)"
}
