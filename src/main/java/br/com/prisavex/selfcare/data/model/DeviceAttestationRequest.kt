/*
 * Attestation request body holding a signed attestation plus device model and maker; every
 * parameter defaults to null, which also gives the class a no-argument constructor.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class DeviceAttestationRequest(

    @SerializedName("signedAttestation")
    val signedAttestation: String? = null,

    @SerializedName("deviceModel")
    val deviceModel: String? = null,

    @SerializedName("deviceFactory")
    val deviceFactory: String? = null
)
