/*
 * Equipment for one slot, read from JSON, that exposes a price taken from its model list.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model

import br.com.prisavex.selfcare.features.upgrade.model.EquipmentModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SlotEquipment(
        @SerializedName("title") private var title: String?,
        @SerializedName("id") var id: String,
        @SerializedName("model") var model: List<EquipmentModel>?,
        @SerializedName("main") private var main: Boolean?,
        @SerializedName("equipmentAssetNum") var equipmentAssetNum: String?
) : Serializable {
    // Price of the first model, 0.0 when there is none
    val price: Double
        get() {
            // model is a mutable property, so it is copied to a local value before the null and
            // empty checks can smart-cast it.
            val models = model
            // Only the first model counts. For example, prices [null, 5.0] give 0.0, not 5.0.
            return if (models != null && models.isNotEmpty()) models[0].price ?: 0.0 else 0.0
        }
}
