/*
 * One recharge history entry: status flags, dates and amount as raw text, the product, a day
 * count, a catalog id and a display colour.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RechargeHistory : Serializable {
    /**
     * Keys in this class are capitalised, unlike the other models, so each SerializedName value
     * must keep its exact case even when a property is renamed.
     */
    @SerializedName(value = "IsActiveRecharge")
    val isActiveRecharge: Boolean = false
    @SerializedName(value = "RechargeDate")
    val rechargeDate: String? = ""
    @SerializedName(value = "RechargeAmount")
    val rechargeAmount: String? = ""
    @SerializedName(value = "IsDigitalRecharge")
    val isDigitalRecharge: Boolean = false
    @SerializedName(value = "ProductDescription")
    val productDescription: String? = ""
    @SerializedName(value = "RechargeStartDate")
    val rechargeStartDate: String? = ""
    @SerializedName(value = "RechargeEndDate")
    val rechargeEndDate: String? = ""
    @SerializedName(value = "QuantityDays")
    val quantityDays: Int = 0
    @SerializedName(value = "CatalogId")
    val catalogId: String? = ""
    /**
     * The property name differs from its key here and again at HexColor, which maps to colorHex,
     * so search by key when tracing the JSON.
     */
    @SerializedName(value = "ScheduledRecharge")
    val isScheduledRecharge: Boolean = false
    @SerializedName(value = "HexColor")
    val colorHex: String? = ""
}
