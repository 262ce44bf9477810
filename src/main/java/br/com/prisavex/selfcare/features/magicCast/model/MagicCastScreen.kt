/*
 * Describes a cast-capable screen by id and name; the JSON status field maps to isAvailable, which
 * may be null.
 */
package br.com.prisavex.selfcare.features.magicCast.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MagicCastScreen(
        @SerializedName("deviceId")
        var deviceId: String?,
        @SerializedName("deviceName")
        var deviceName: String?,
        @SerializedName("status")
        var isAvailable: Boolean?
) : Serializable
