/*
 * Request body that links a device and a customer. Every field is optional, and with Gson's
 * default settings null fields are left out of the JSON.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class DeviceCustomerRequest(
    deviceId: String? = null,
    customerId: String? = null,
    disabledByDeviceId: String? = null
) {
    @SerializedName("deviceId")
    private var deviceId: String? = deviceId

    @SerializedName("customerId")
    private var customerId: String? = customerId

    @SerializedName("disabledByDeviceId")
    private var disabledByDeviceId: String? = disabledByDeviceId
}
