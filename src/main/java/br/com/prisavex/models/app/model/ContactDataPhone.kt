/*
 * Holds one Gson-mapped contact phone entry.
 */
package br.com.prisavex.models.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactDataPhone(
    @SerializedName("ddd")
    val ddd: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("type")
    val type: String
) : Serializable {

    /**
     * Equality ignores ddd, so the same type and number match across area codes; hashCode uses
     * only type, which equal objects share.
     */
    override fun equals(other: Any?): Boolean {
        val contactPhone = other as? ContactDataPhone ?: return false
        return type == contactPhone.type && number == contactPhone.number
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        return result
    }
}
