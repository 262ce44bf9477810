/*
 * Gson-parsed device list that is null, not empty, when the devices key is omitted.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import br.com.prisavex.selfcare.data.model2.AuthenticatedDevice

class DeviceListResponse {

    @SerializedName("devices")
    val devices: List<AuthenticatedDevice>? = null
}
