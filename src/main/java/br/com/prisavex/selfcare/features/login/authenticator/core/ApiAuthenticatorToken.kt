/*
 * One signature-token pair in a reply's tokens list; Gson fills the fields by reflection despite
 * the private setters.
 */
package br.com.prisavex.selfcare.features.login.authenticator.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApiAuthenticatorToken : Serializable {
    @SerializedName("signature")
    var signature: String? = null
        private set

    @SerializedName("token")
    var token: String? = null
        private set
}
