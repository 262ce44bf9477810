/*
 * Gson model for CMS descriptive text, read from the JSON keys long and short, plus a list of
 * feature items.
 */
package br.com.prisavex.selfcare.features.store.model

import br.com.prisavex.selfcare.features.optional.model.FeatureModel
import com.google.gson.annotations.SerializedName

class CmsProductDescription {

    @SerializedName("long")
    val longDescription: String? = null

    @SerializedName("short")
    val shortDescription: String? = null

    @SerializedName("features")
    val features: List<FeatureModel>? = null

}
