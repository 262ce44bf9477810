/*
 * Holds a player status report: state, title and cover, with position and duration kept as text.
 * Volume is the only numeric field, and every field defaults to null.
 */
package br.com.prisavex.selfcare.features.magicCast.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MagicCastStatus(
        @SerializedName("playerStatus")
        var playerStatus: String? = null,
        @SerializedName("mediaTitle")
        var mediaTitle: String? = null,
        @SerializedName("coverUrl")
        var coverUrl: String? = null,
        @SerializedName("currentPosition")
        var currentPosition: String? = null,
        @SerializedName("duration")
        var duration: String? = null,
        @SerializedName("volume")
        var volume: Double? = null
) : Serializable
