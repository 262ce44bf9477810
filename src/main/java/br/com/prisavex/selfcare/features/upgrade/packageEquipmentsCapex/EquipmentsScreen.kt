/*
 * Declares what the equipment slot screen must do: show or finish with the slot state, show the
 * selection, show errors and loading, toggle the add button, cancel, show an alert and set up its
 * click listeners.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex

import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentSlotsState
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.SlotEquipment

interface EquipmentsScreen {
    fun showSlots(slotsState: EquipmentSlotsState)
    /**
     * Hands back the final slot state, its total price and a flag on whether slots may be shown.
     */
    fun finishWithSlots(slotsState: EquipmentSlotsState, totalPrice: Double, ableToShowSlots: Boolean)

    fun showEquipmentSelected(slot: SlotEquipment, slotStatus: String)
    fun showError(error: Throwable)

    fun showLoading()
    fun hideLoading()
    fun showAddButton()
    fun hideAddButton()
    fun finishCancelled()

    fun showCapexAlert()
    fun bindClickListeners()
}
