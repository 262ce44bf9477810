/*
 * Recharge part of a receipt that holds only its description text.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RechargeDescription : Serializable {

    @SerializedName("description")
    val description: String? = null
}
