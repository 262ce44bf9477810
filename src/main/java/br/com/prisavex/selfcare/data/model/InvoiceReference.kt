/*
 * Invoice part of a receipt that holds only its reference date as raw text.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InvoiceReference : Serializable {

    @SerializedName("referenceDate")
    val referenceDate: String? = null
}
