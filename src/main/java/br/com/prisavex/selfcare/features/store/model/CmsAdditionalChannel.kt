/*
 * Gson model for an extra channel inside a CMS product, which the store mapper turns into a
 * channel model.
 */
package br.com.prisavex.selfcare.features.store.model

import com.google.gson.annotations.SerializedName

class CmsAdditionalChannel {

    @SerializedName("description")
    val description: CmsProductDescription? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("image")
    val image: CmsImages? = null

    @SerializedName("name")
    val name: String? = null
}
