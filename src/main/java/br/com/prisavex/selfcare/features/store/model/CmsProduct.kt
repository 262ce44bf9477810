/*
 * Gson model for one CMS product in a group detail. The store mapper turns each one into an offer
 * detail, reading images, description and additional channels through their own models and
 * defaulting missing strings to empty text.
 */
package br.com.prisavex.selfcare.features.store.model

import com.google.gson.annotations.SerializedName

class CmsProduct {

    @SerializedName("digitalProductId")
    val digitalProductId: String? = null

    @SerializedName("transactionId")
    val transactionId: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("price")
    val price: String? = null

    @SerializedName("validityRechargeDays")
    val validityRechargeDays: String? = null

    @SerializedName("images")
    val images: CmsImages? = null

    @SerializedName("description")
    val description: CmsProductDescription? = null

    @SerializedName("additionalChannels")
    val additionalChannels: List<CmsAdditionalChannel>? = null

}
