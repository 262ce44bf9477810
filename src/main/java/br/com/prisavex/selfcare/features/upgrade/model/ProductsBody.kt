/*
 * Holds a Gson-mapped equipment offer: option and suggestion slot lists, a capex flag for the
 * suggestion, a final price, and counts of options, composition, pending composition and
 * additional items.
 */
package br.com.prisavex.selfcare.features.upgrade.model

import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.SlotEquipment
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so JSON keys that are absent keep these values. Because the class
 * is Serializable, the SlotEquipment elements in both lists must be serializable too.
 */
data class ProductsBody(
        @SerializedName("options")
        val options: ArrayList<SlotEquipment>? = arrayListOf(),
        @SerializedName("suggest")
        val suggest: ArrayList<SlotEquipment>? = arrayListOf(),
        @SerializedName("suggestIsCapex")
        val suggestIsCapex: Boolean = false,
        @SerializedName("finalPrice")
        val finalPrice: Double = 0.0,
        @SerializedName("totalOptions")
        val totalOptions: Int = 0,
        @SerializedName("totalComposition")
        val totalComposition: Int = 0,
        @SerializedName("totalCompositionPending")
        val totalCompositionPending: Int = 0,
        @SerializedName("totalAditional")
        val totalAditional: Int = 0
) : Serializable
