package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

/**
 * Nested in Receipt under "recharge" and carries only description text.
 */
class RechargeDescription {

    @SerializedName("description")
    val description: String? = null
}
