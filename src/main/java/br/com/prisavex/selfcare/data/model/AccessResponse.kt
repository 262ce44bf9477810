/*
 * Holds a parsed access reply: a success flag, a message and a privateAccess string, each left
 * null when the JSON omits its key.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class AccessResponse {

    @SerializedName("success")
    var success: Boolean? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("privateAccess")
    var privateAccess: String? = null
        private set

}
