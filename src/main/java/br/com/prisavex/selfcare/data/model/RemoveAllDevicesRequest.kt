/*
 * Body for removing all devices of a customer; without SerializedName, any Gson serialization uses
 * the property names customerId and deviceId as keys.
 */
package br.com.prisavex.selfcare.data.model

import java.io.Serializable

data class RemoveAllDevicesRequest(
    private val customerId: String,
    private val deviceId: String
) : Serializable {

    /**
     * Replaces the generated text with its own label.
     */
    override fun toString(): String =
        "ApiAuthorizationRemoveAllRequest(customerId=$customerId, deviceId=$deviceId)"
}
