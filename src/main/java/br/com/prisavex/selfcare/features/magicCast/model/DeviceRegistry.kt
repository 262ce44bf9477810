package br.com.prisavex.selfcare.features.magicCast.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The registered screens, stored as JSON under MAGIC_CAST_DEVICES, and the topic of the screen in
 * use (null when none).
 */
data class DeviceRegistry(
        @SerializedName("devices")
        var devices: ArrayList<CastDevice2> = ArrayList(),
        @SerializedName("topic")
        var topic: String? = null
) : Serializable
