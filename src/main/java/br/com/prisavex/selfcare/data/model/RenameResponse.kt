/*
 * Rename result: a success flag and the resulting private access mode, which fall back to false
 * and null when absent.
 */
package br.com.prisavex.selfcare.data.model

import br.com.prisavex.selfcare.data.model2.PrivateAccessMode
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RenameResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("privateAccess")
    val privateAccess: PrivateAccessMode? = null
) : Serializable {

    /**
     * Hand-written in place of the generated form, with its own label.
     */
    override fun toString(): String =
        "ApiAuthorizationRenameResponse(success=$success, privateAccess=$privateAccess)"
}
