/*
 * Serializable display item for one equipment slot, carrying the slot id, asset number, chosen
 * equipment and the update, new and remove flags. The companion builds items from a SlotEquipment,
 * and equality uses the id alone.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model

import br.com.prisavex.selfcare.features.upgrade.model.EquipmentModel
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.SlotEquipment
import java.io.Serializable

data class SlotItemView(
        val id: String,
        val equipmentAssetNum: String,
        val equipment: EquipmentModel,
        val isAbleToUpdate: Boolean,
        val isNew: Boolean,
        var isAbleToRemove: Boolean) : Serializable {

    /**
     * A price of zero and a missing equipment price both give "gratuito", since price falls back
     * to 0.0.
     */
    val priceLabel: String
        get() = if (price > 0) {
            "pago"

        } else {
            "gratuito"
        }

    val equipmentName : String
        get() = equipment.id ?: ""

    val equipmentModel : String
        get() = equipment.title ?: ""

    val price : Double
        get() = equipment.price ?: 0.0

    companion object SlotItemViewFactory {

        fun createFromSlot(slotEquipment: SlotEquipment,
                           isAbleToUpdate : Boolean) : SlotItemView {

            // With no models, a placeholder EquipmentModel of empty strings and 0.0 is used; items
            // built here are always marked not new and not removable.
            val equipment = slotEquipment.model?.firstOrNull() ?: EquipmentModel("", "", "", 0.0)
            return SlotItemView(
                    slotEquipment.id,
                    slotEquipment.equipmentAssetNum ?: "",
                    equipment,
                    isAbleToUpdate,
                    false,
                    false
            )
        }

        fun create(slot: SlotEquipment,
                   equipment: EquipmentModel,
                   isAbleToUpdate : Boolean = false,
                   isNew: Boolean = false,
                   isAbleToRemove: Boolean = false) : SlotItemView {

            return SlotItemView(
                    slot.id,
                    slot.equipmentAssetNum ?: "",
                    equipment,
                    isAbleToUpdate,
                    isNew,
                    isAbleToRemove
            )
        }
    }

    // Only the slot id identifies an item
    override fun equals(other: Any?): Boolean {
        return other is SlotItemView && other.id == this.id
    }

    /**
     * Hashing the id alone keeps hashCode consistent with equals, so items with the same id but
     * different equipment collide in sets and map keys.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
