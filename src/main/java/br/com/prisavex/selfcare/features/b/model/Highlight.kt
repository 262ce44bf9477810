/*
 * A card kind that adds a description to the shared Card fields and lets its engagement be
 * replaced in place through a var.
 */
package br.com.prisavex.selfcare.features.b.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Header alone has no SerializedName, so Gson falls back to the field name under its naming
 * policy.
 */
data class Highlight(
        @SerializedName("id")
        override val id: String?,
        @SerializedName("type")
        override val type: String?,
        @SerializedName("image")
        override val image: String?,
        @SerializedName("description")
        val description: Description?,
        @SerializedName("analytics")
        override val analytics: Analytics?,
        @SerializedName("action")
        override val action: Action?,
        @SerializedName("engagement")
        override var engagement: Engagement?,
        override val header: Header?
) : Card, Serializable {
    companion object
}
