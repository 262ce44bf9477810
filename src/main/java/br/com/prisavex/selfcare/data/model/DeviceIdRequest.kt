/*
 * Serializable wrapper for one device id that defaults to empty.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DeviceIdRequest : Serializable {

    @SerializedName("deviceId")
    val deviceId: String? = ""

}
