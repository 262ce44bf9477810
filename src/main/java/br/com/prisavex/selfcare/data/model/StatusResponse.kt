/*
 * Status flag kept boxed so an absent key stays null rather than false.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class StatusResponse {

    @SerializedName("status")
    val status: Boolean? = null
}
