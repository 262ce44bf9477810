/*
 * Mutable Gson body for an authorization call; callers set whichever of the five nullable fields
 * apply, and Gson leaves null ones out by default.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class AuthorizationRequest {

    @SerializedName("cpf")
    var cpf: String? = null

    @SerializedName("cellPhone")
    var cellPhone: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("token")
    var token: String? = null

    @SerializedName("deviceName")
    var deviceName: String? = null
}
