/*
 * Gson model for a card that adds a Video to the shared Card fields; every property defaults to
 * null when its JSON key is missing.
 */
package br.com.prisavex.selfcare.features.b.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoCard(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("image") override val image: String? = null,
    @SerializedName("video") val video: Video? = null,
    @SerializedName("header") override val header: Header? = null,
    @SerializedName("analytics") override val analytics: Analytics? = null,
    @SerializedName("action") override val action: Action? = null,
    @SerializedName("engagement") override var engagement: Engagement? = null
) : Card, Serializable {
    companion object
}
