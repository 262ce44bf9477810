/*
 * Request body sending device details for a step; unlike ApiAuthenticatorRequest, cpf is required,
 * and deviceInfo is written under the key "info".
 */
package br.com.prisavex.selfcare.features.login.authenticator.core

import br.com.prisavex.selfcare.data.model2.DeviceInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiDeviceInfoRequest(
    @SerializedName("cpf")
    val cpf: String,

    @SerializedName("cnpj")
    val cnpj: String? = null,

    @SerializedName("info")
    val deviceInfo: DeviceInfo? = null,

    @SerializedName("step")
    val step: String? = null
) : Serializable
