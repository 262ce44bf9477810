package br.com.prisavex.selfcare.features.optional.response

import com.google.gson.annotations.SerializedName

/**
 * Gson response object for a feature, with image, title and description read from same-named keys
 * and null when absent.
 */
class FeatureInfo {
    @SerializedName("image")
    var image: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set
}
