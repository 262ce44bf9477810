/*
 * Nested under the mop key of AccountInfo, and holds only a nullable type string.
 */
package br.com.prisavex.selfcare.data.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentMethod : Serializable {

    @SerializedName("type")
    val type: String? = null
}
