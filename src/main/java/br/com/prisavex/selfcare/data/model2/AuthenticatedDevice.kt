/*
 * Describes one authenticated device by id, name, phone, email and access date. Every field is
 * nullable and defaults to null when its key is absent.
 */
package br.com.prisavex.selfcare.data.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthenticatedDevice(
    @SerializedName("deviceId") var deviceId: String? = null,
    @SerializedName("deviceName") var deviceName: String? = null,
    @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("accessDate") var accessDate: String? = null
) : Serializable
