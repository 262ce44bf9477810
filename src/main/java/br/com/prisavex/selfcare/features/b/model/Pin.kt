/*
 * Holds pin state: a fixed segmented position and a pinned flag that can change after parsing;
 * either may be null.
 */
package br.com.prisavex.selfcare.features.b.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Pin(
        @SerializedName("segmentedPosition")
        val segmentedPosition: Int?,
        @SerializedName("pinned")
        var pinned: Boolean?
) : Serializable
