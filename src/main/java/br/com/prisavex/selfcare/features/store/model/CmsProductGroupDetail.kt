/*
 * Gson model for a CMS group's detail. The store mapper builds one optional model from it, and
 * each listed product becomes an offer.
 */
package br.com.prisavex.selfcare.features.store.model

import com.google.gson.annotations.SerializedName

class CmsProductGroupDetail {

    @SerializedName("description")
    val description: CmsProductDescription? = null

    @SerializedName("digitalGroupId")
    val digitalGroupId: String? = null

    @SerializedName("images")
    val images: CmsImages? = null

    @SerializedName("products")
    val products: List<CmsProduct>? = null

    @SerializedName("title")
    val title: String? = null
}
