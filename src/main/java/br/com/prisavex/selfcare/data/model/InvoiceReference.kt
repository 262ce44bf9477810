package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class InvoiceReference {

    /**
     * The date is kept as the raw string from JSON.
     */
    @SerializedName("referenceDate")
    val referenceDate: String? = null
}
