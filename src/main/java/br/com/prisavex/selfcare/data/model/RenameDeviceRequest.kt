/*
 * Request to rename one device for a customer, recording which device made the rename; the fields
 * are private, so outside code never reads them directly and Gson reaches them through reflection.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RenameDeviceRequest(
    @SerializedName("customerId")
    private val customerId: String,
    @SerializedName("renamedByDeviceId")
    private val renamedByDeviceId: String,
    @SerializedName("deviceId")
    private val deviceId: String,
    @SerializedName("name")
    private val name: String
) : Serializable {

    /**
     * Overrides the data class default with an explicit format under a different label.
     */
    override fun toString(): String =
        "ApiAuthorizationRenameRequest(customerId=$customerId, renamedByDeviceId=$renamedByDeviceId" +
            ", deviceId=$deviceId, name=$name)"
}
