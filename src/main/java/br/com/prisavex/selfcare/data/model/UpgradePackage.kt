/*
 * Serializable upgrade package with title, subtitle, price, catalog id and background image
 * reference, all nullable so absent keys leave null.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UpgradePackage : Serializable {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    @SerializedName("price")
    val price: Double? = null

    @SerializedName("catalogId")
    val catalogId: String? = null

    @SerializedName("backgroundImage")
    val backgroundImage: String? = null
}
