/*
 * Wraps each cast message: the sending device, its MessageType, a timestamp in milliseconds, and
 * either a media payload or a player status report.
 */
package br.com.prisavex.selfcare.features.magicCast.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MagicCastMessage(
        @SerializedName("deviceId")
        var deviceId: String? = null,
        @SerializedName("action")
        var action: MessageType? = null,
        @SerializedName("timestamp")
        var timestamp: Long = 0,
        @SerializedName("data")
        var data: MagicCastMedia? = null,
        @SerializedName("status")
        var status: MagicCastStatus? = null
) : Serializable
