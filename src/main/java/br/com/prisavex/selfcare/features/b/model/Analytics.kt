/*
 * Carries a card's tracking fields, mapped by Gson from JSON keys, and exposes the default
 * position only as derived text.
 */
package br.com.prisavex.selfcare.features.b.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Any default position other than "-1" passes through as text, so a null one becomes the string
 * "null".
 */
data class Analytics(
        @SerializedName("folderId")
        val folderId: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("goal")
        val goal: String?,
        @SerializedName("subcategory")
        val subcategory: String?,
        @SerializedName("defaultPosition")
        private val defaultPosition: String?
) : Serializable {
    // "-1" marks a card whose default position was never set
    val getDefaultPosition: String
        get() = if (defaultPosition == "-1") "not set" else defaultPosition.toString()
}
