/*
 * Serializable holder whose fields Gson fills from the JSON keys flow, stoken, deviceNameGreen and
 * deviceChildName, each mapped to the field of the same name.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StokenDto : Serializable {
    /**
     * This field is private, like deviceChildName: Gson can set it, but nothing in this class
     * reads it.
     */
    @SerializedName("flow")
    private var flow: AuthenticatorStep? = null

    @SerializedName("stoken")
    var stoken: String? = null

    @SerializedName("deviceNameGreen")
    var deviceNameGreen: String? = null

    @SerializedName("deviceChildName")
    private var deviceChildName: String? = null
}
