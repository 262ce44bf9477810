/*
 * Callbacks a presenter uses to show a slot, a slot's new equipment replacing a removed one, and a
 * removed slot.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model

import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.SlotEquipment

interface EquipmentsView {

    fun showSlot(slot: SlotItemView)

    fun showEquipmentSelected(selectedEquipment: SlotEquipment, removedEquipmentId: String)

    fun showSlotRemoved(slot: SlotItemView)

}
