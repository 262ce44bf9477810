/*
 * Gson model for a card carrying an upgrade package on top of the shared Card fields; each
 * property defaults to null, so a JSON key that is absent stays null.
 */
package br.com.prisavex.selfcare.features.b.model

import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class UpgradeCard(
    @SerializedName("id") override val id: String? = null,
    @SerializedName("type") override val type: String? = null,
    @SerializedName("image") override val image: String? = null,
    @SerializedName("header") override val header: Header? = null,
    @SerializedName("description") private val description: Description? = null,
    @SerializedName("analytics") override val analytics: Analytics? = null,
    @SerializedName("action") override val action: Action? = null,
    @SerializedName("engagement") override var engagement: Engagement? = null,
    @SerializedName("upgradePackage") val upgradePackage: UpgradePackage? = null
) : Card, Serializable {
    companion object
}
