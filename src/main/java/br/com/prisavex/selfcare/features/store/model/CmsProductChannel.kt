/*
 * Gson model for a CMS channel entry. Every field is plain text copied unchanged into a ranked
 * channel, with number becoming the channel number.
 */
package br.com.prisavex.selfcare.features.store.model

import com.google.gson.annotations.SerializedName

class CmsProductChannel {

    @SerializedName("categoryTitle")
    val categoryTitle: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("number")
    val number: String? = null

    @SerializedName("title")
    val title: String? = null

}
