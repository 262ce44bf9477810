/*
 * Gson-mapped banner component that adds an image URL, title, subtitle and optional maxLines to
 * the shared Component fields; its string fields default to empty.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BannerComponent : Component(), Serializable {

    @SerializedName("maxLines")
    val maxLines:Int? = null
    @SerializedName("imageURL")
    val imageUrl = ""
    @SerializedName("title")
    val title = ""
    @SerializedName("subtitle")
    private val subtitle: String = ""

}
