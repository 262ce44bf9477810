/*
 * Carries one request body for the authenticator steps; Gson turns it into JSON under the
 * annotated keys, and since every field defaults to null, callers set only the fields a step
 * needs.
 */
package br.com.prisavex.selfcare.features.login.authenticator.core

import br.com.prisavex.selfcare.data.model2.DeviceInfo
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StepperState
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With Gson's default settings, null fields are left out of the JSON, so unset values are not
 * sent; note that deviceInfo goes out as "info" and deviceChildName as "deviceName".
 */
data class ApiAuthenticatorRequest(
    @SerializedName("cpf")
    val cpf: String? = null,

    @SerializedName("cnpj")
    val cnpj: String? = null,

    @SerializedName("info")
    val deviceInfo: DeviceInfo? = null,

    @SerializedName("step")
    val step: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("idpos")
    val idpos: StepperState? = null,

    @SerializedName("session")
    val session: String? = null,

    @SerializedName("deviceName")
    val deviceChildName: String? = null,

    @SerializedName("flow")
    val flow: String? = null,

    @SerializedName("validation")
    val validation: String? = null,

    @SerializedName("customerId")
    val customerId: String? = null,

    @SerializedName("resetToken")
    val resetToken: String? = null,

    @SerializedName("product")
    val product: String? = null
) : Serializable
