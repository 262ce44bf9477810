/*
 * Gson-mapped highlight component that adds title, background, cover and image URLs and a cover
 * icon string, each defaulting to empty when its key is missing.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HighlightComponent2 : Component(), Serializable {
    @SerializedName("title")
    val title = ""
    @SerializedName("backgroundURL")
    val backgroundUrl = ""
    @SerializedName("coverURL")
    val coverUrl = ""
    @SerializedName("coverIcon")
    val coverIcon = ""
    @SerializedName("imageURL")
    private val imageUrl = ""
}
