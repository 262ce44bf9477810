/*
 * Gson model for a video's url and format, both null when the JSON omits them.
 */
package br.com.prisavex.selfcare.features.b.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Video(
    @SerializedName("url") val url: String? = null,
    @SerializedName("format") val format: String? = null
) : Serializable {
    companion object
}
