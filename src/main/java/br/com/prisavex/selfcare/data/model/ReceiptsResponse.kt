/*
 * Receipt list plus its earliest date and an action flag that reads false when absent; receipts is
 * null if the key is omitted.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReceiptsResponse : Serializable {

    @SerializedName("receipts")
    val receipts: List<Receipt>? = null

    @SerializedName("minReceiptDate")
    val minReceiptDate: String? = null

    @SerializedName("isActionActive")
    val isActionActive: Boolean = false
}
