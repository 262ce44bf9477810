/*
 * Pay-per-view part of a receipt that holds only its description text.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PpvDescription : Serializable {

    @SerializedName("description")
    val description: String? = null
}
