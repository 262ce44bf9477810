/*
 * A card kind carrying only the shared Card fields, each bound to its JSON key.
 */
package br.com.prisavex.selfcare.features.b.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Engagement is the one var, so it can be replaced on an existing instance; the other fields
 * change only through copy().
 */
data class FastCard(
        @SerializedName("id")
        override val id: String?,
        @SerializedName("type")
        override val type: String?,
        @SerializedName("image")
        override val image: String?,
        @SerializedName("header")
        override val header: Header?,
        @SerializedName("analytics")
        override val analytics: Analytics?,
        @SerializedName("action")
        override val action: Action?,
        @SerializedName("engagement")
        override var engagement: Engagement?
) : Card, Serializable {
    companion object
}
