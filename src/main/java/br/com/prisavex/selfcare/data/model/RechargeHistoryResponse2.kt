/*
 * Recharge history split into a list of basic entries and a list of optional entries.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RechargeHistoryResponse2 : Serializable {

    /**
     * Both lists start empty, so an omitted key yields an empty list while an explicit JSON null
     * yields null.
     */
    @SerializedName("rechargeHistoryProductBasic")
    val basicRecharges: List<RechargeHistory>? = ArrayList()

    @SerializedName("rechargeHistoryOptional")
    val optionalRecharges: List<RechargeHistory>? = ArrayList()
}
