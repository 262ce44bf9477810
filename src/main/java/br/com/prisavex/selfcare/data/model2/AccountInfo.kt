/*
 * Holds account data parsed from JSON. isEligible falls back to false, and every other field stays
 * null when its key is missing.
 */
package br.com.prisavex.selfcare.data.model2

import br.com.prisavex.selfcare.data.model.EquipmentInfo
import br.com.prisavex.selfcare.deprecated.model.DateInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AccountInfo : Serializable {

    @SerializedName("isEligible")
    val isEligible: Boolean = false

    @SerializedName("paymentDate")
    val paymentDate: DateInfo? = null

    @SerializedName("contactData")
    val contactData: ContactInfo? = null

    @SerializedName("equipments")
    val equipments: List<EquipmentInfo>? = null

    /**
     * Filled from the JSON key mop.
     */
    @SerializedName("mop")
    val paymentMethod: PaymentMethod? = null

    /**
     * Kept as a raw string here, while DeviceRemovalResponse parses its privateAccess into
     * PrivateAccessMode.
     */
    @SerializedName("privateAccess")
    val privateAccess: String? = null
}
