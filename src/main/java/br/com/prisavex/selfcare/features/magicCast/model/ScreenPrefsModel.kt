/*
 * Stores the known cast screens and the last connected device; by default it starts with an empty
 * list and no device.
 */
package br.com.prisavex.selfcare.features.magicCast.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScreenPrefsModel(
        @SerializedName("devices")
        var devices: ArrayList<MagicCastScreen> = ArrayList<MagicCastScreen>(),
        @SerializedName("lastConnectedDevice")
        var lastConnectedDevice: String? = null
) : Serializable
