/*
 * Parses a device removal reply. success defaults to false but can be null, and privateAccess
 * turns a JSON string into a PrivateAccessMode constant.
 */
package br.com.prisavex.selfcare.data.model2

import com.google.gson.annotations.SerializedName

data class DeviceRemovalResponse(
    @SerializedName("success")
    var success: Boolean? = false,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("privateAccess")
    var privateAccess: PrivateAccessMode? = null
)
