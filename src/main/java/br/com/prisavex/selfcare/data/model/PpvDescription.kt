package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

/**
 * Nested in Receipt under "ppv". description is null when absent.
 */
class PpvDescription {

    @SerializedName("description")
    val description: String? = null
}
