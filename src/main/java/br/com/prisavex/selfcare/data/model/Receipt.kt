/*
 * One receipt: product type, transaction id, creation date as raw text, amount, and one nullable
 * detail object for each kind, whether invoice, recharge or pay-per-view.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Receipt : Serializable {

    @SerializedName("productType")
    val productType: String? = null

    @SerializedName("transactionId")
    val transactionId: String? = null

    @SerializedName("creationDate")
    val creationDate: String? = null

    @SerializedName("invoice")
    val invoice: InvoiceReference? = null

    @SerializedName("recharge")
    val recharge: RechargeDescription? = null

    @SerializedName("ppv")
    val ppv: PpvDescription? = null

    /**
     * This amount is a Double, while OrderDetails uses a Float for its amount.
     */
    @SerializedName("amount")
    val amount: Double? = null
}
