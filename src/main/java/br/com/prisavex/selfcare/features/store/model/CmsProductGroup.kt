/*
 * Gson model for one group in a CMS group list. The store mapper makes a content item from it,
 * using the nested image's cover as the background and minimumPrice as the price.
 */
package br.com.prisavex.selfcare.features.store.model

import com.google.gson.annotations.SerializedName

class CmsProductGroup {

    @SerializedName("groupDescription")
    val groupDescription: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("image")
    val image: CmsProductGroupImage? = null

    @SerializedName("minimumPrice")
    val minimumPrice: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("type")
    val type: String? = null

    inner class CmsProductGroupImage {

        @SerializedName("cover")
        val cover: String? = null
    }
}
