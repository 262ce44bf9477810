package br.com.prisavex.selfcare.features.magicCast.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A registered Magic Cast screen as kept in the device registry: its id (the MQTT topic), the name
 * the user gave it, and whether it answered (null until known).
 */
data class CastDevice2(
        @SerializedName("id")
        var id: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("status")
        var isAvailable: Boolean?
) : Serializable
